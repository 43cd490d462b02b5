package com.jalvera.core.ui

import android.app.Activity
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import android.os.Bundle
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import androidx.navigation.compose.composable as composableRoute

/**
 * Query parameters handed to a navigation callback, by name.
 */
typealias QueryParam = Map<String, String?>

/**
 * The JSON instance every navigation argument is written and read with.
 */
val baseNavArgJson: Json = Json(builderAction = BaseNavArgJsonConfig)

/**
 * A [NavType] that carries a [T] as its JSON text, so the bundle and the route hold the same form.
 */
inline fun <reified T : BaseNavArg> jsonBasedNavType(): NavType<T?> = object : NavType<T?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): T? = baseNavArgJson.decodeFromString(serializer<T?>(), value)

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: T?): String = baseNavArgJson.encodeToString(serializer<T?>(), value)
}

inline fun <reified T : BaseNavArg> composableNavType(): NavType<T?> = jsonBasedNavType<T>()

/**
 * The argument of the current destination: the JSON text under [key] decoded as [T] (or the
 * argument itself when it was stored as a Parcelable); null when absent.
 */
inline fun <reified T : BaseNavArg> SavedStateHandle.getArg(key: String = "arg"): T? =
    when (val value = get<Any>(key)) {
        is T -> value
        is String -> jsonBasedNavType<T>().parseValue(value)
        else -> null
    }

/**
 * Registers the destination "<T simple name>/{arg}" with one nullable JSON argument "arg", whose
 * default is the "arg" extra of the hosting activity's intent.
 */
inline fun <reified T : BaseNavArg> NavGraphBuilder.composable(
    navController: NavController,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composableRoute(
        route = T::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = jsonBasedNavType<T>()
                (navController.context as? Activity)?.intent?.let {
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", T::class.java)
                }
            },
        ),
        content = content,
    )
}

/**
 * Opens the destination that [composable] registered for [T], with [arg] as its argument.
 */
inline fun <reified T : BaseNavArg> NavController.navigate(arg: T, noinline builder: NavOptionsBuilder.() -> Unit = {}) {
    navigate(T::class.simpleName + "/" + Uri.encode(jsonBasedNavType<T>().serializeAsValue(arg)), builder)
}
