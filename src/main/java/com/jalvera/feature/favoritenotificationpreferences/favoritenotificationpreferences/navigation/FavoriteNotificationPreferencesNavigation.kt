/*
 * Registers the preferences screen in a navigation graph under a route with one arg path segment.
 * The argument's default comes from the hosting Activity's intent extra, and a custom NavType
 * converts between the argument object and a JSON string stored in the Bundle. The composable
 * ignores the argument and only passes onBack to the screen.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.FavoriteNotificationPreferencesScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.favoriteNotificationPreferencesScreen(
    navController: NavHostController,
    onBack: (snackbarMessage: String?) -> Unit
) = composable(
    route = "${FavoriteNotificationPreferencesArg::class.simpleName}/{arg}",
    arguments = listOf(
        navArgument("arg") {
            (navController.context as? Activity)?.intent?.let {
                // Runs only when the controller's context is an Activity with an intent; otherwise
                // no default is set.
                defaultValue = IntentCompat.getParcelableExtra(
                    it,
                    "arg",
                    FavoriteNotificationPreferencesArg::class.java
                )
            }
            // Unknown keys are skipped and null fields are left out when encoding. Because the
            // constructor has no defaults, missing fields decode as null.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            // The argument travels through the route as a JSON string.
            type = object : NavType<BaseNavArg?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): BaseNavArg? {
                    val string = bundle.getString(key)
                    // A missing key yields null instead of a parse error.
                    return if (string != null) parseValue(string) else null
                }

                override fun parseValue(value: String): BaseNavArg? =
                    json.decodeFromString(FavoriteNotificationPreferencesArg.serializer().nullable, value)

                override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // The cast accepts only a FavoriteNotificationPreferencesArg or null; any other
                // BaseNavArg throws ClassCastException.
                override fun serializeAsValue(value: BaseNavArg?): String =
                    json.encodeToString(
                        FavoriteNotificationPreferencesArg.serializer().nullable,
                        value as FavoriteNotificationPreferencesArg?
                    )
            }
            nullable = true
        }
    )
) {
    FavoriteNotificationPreferencesScreen(
        onBack = onBack
    )
}
