package com.jalvera.common.feature.navigation

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Parcelable so a route can travel in a Bundle; open so specific routes can subclass it while
 * sharing the same path.
 */
@Parcelize
open class NavigationRoute(
    val path: String
) : Parcelable {

    /**
     * The route to this path with [arg] as its "params" segment: URI-encoded JSON, as navArgType
     * parses it back.
     */
    inline fun <reified Arg : NavigationArg> pathWithArg(arg: Arg): String =
        "$path/${Uri.encode(Json.encodeToString(Json.serializersModule.serializer<Arg>(), arg))}"
}
