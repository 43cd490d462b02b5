/*
 * Registers the notification preferences destination under a route made of the argument's simple
 * class name plus an optional {arg} segment. The argument travels as a nullable string holding
 * JSON, which a custom nav type decodes and encodes through one shared Json instance. When the nav
 * controller's context is an Activity, the default value is read from that activity's intent extra
 * named arg. The composable then shows the preferences screen with only the back callback.
 */
package com.jalvera.feature.notificationpreferences.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.notificationpreferences.NotificationPreferencesScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.notificationPreferenceScreen(
    navController: NavController,
    onBack: () -> Unit,
) {
    composable(
        route = NotificationPreferenceArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument(
                "arg",
            ) {
                // Lets the route resolve without an arg segment, falling back to the default value
                // or null.
                nullable = true
                // Lenient parsing and ignoring unknown keys let JSON with extra keys or unquoted
                // values still decode, and turning explicitNulls off drops null fields when
                // encoding.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
                // The argument travels through the route as JSON.
                type = object : NavType<NotificationPreferenceArg?>(true) {
                    override fun get(bundle: Bundle, key: String): NotificationPreferenceArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    override fun parseValue(value: String): NotificationPreferenceArg? =
                        json.decodeFromString<NotificationPreferenceArg?>(value)

                    override fun put(bundle: Bundle, key: String, value: NotificationPreferenceArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: NotificationPreferenceArg?): String =
                        json.encodeToString<NotificationPreferenceArg?>(value)
                }
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", NotificationPreferenceArg::class.java)
                }
            },
        ),
    ) {
        NotificationPreferencesScreen(onBack = onBack)
    }
}
