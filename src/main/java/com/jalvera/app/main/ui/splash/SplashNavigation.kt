/*
 * Registers the splash destination in a navigation graph under a route with one optional argument
 * that travels as JSON text. The private NavType converts that argument to a string when it is
 * stored in a Bundle, and back when it is read or parsed from route text. Both directions use the
 * single Json instance built at registration. When the controller's context is an Activity, the
 * intent's parcelable extra becomes the argument's default. The destination itself only renders
 * SplashScreen, without reading the argument.
 */
package com.jalvera.app.main.ui.splash

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.splashScreen(navController: NavController) {
    composable(
        route = "${SplashArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = SplashArgNavType(
                    isNullableAllowed = true,
                    json = Json {
                        // The object has no properties, so ignoring unknown keys lets JSON with
                        // extra fields still decode instead of throwing.
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = false
                    }
                )
                // Seed the argument from the launching activity's intent, if any.
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", SplashArg::class.java)
                }
            }
        )
    ) {
        SplashScreen()
    }
}

private class SplashArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<SplashArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): SplashArg? {
        // A missing key yields null without any decoding; a present string goes through the same
        // parsing as route text.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): SplashArg? {
        // The nullable serializer lets the literal text null decode to a null argument rather than
        // failing.
        return json.decodeFromString(SplashArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: SplashArg?) {
        // The value is always stored as a JSON string, so get has to read it back with getString
        // and parse it.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: SplashArg?): String {
        return json.encodeToString(SplashArg.serializer().nullable, value)
    }
}
