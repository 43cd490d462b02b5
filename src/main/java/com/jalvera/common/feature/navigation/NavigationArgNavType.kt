@file:JvmName("NavigationArgKt")

package com.jalvera.common.feature.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The NavType allows null, as its callers' arguments are nullable (a screen may open without a
 * params segment), and get returns null then.
 */
inline fun <reified Arg : NavigationArg> navArgType(): NavType<Arg> = object : NavType<Arg>(true) {
    override fun get(
        bundle: Bundle, key: String
    ): Arg? {
        // Reads back exactly what put stored, so get and put must keep the same key.
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): Arg {
        // Parsing uses the default Json settings, so unknown keys in the string make the decoding
        // throw.
        return Json.decodeFromString(
            Json.serializersModule.serializer<Arg>(), value
        )
    }

    override fun put(bundle: Bundle, key: String, value: Arg) {
        bundle.putParcelable(key, value)
    }
}
