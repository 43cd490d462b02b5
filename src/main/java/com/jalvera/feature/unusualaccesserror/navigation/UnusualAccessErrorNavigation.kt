/*
 * Adds the unusual-access error screen to a navigation graph with one nullable, JSON-encoded
 * argument named arg. The argument's default is taken from the hosting activity's intent. The
 * composable block passes only the back callback to the screen and does not read the argument
 * itself.
 */
package com.jalvera.feature.unusualaccesserror.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.unusualaccesserror.UnusualAccessScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.unusualAccessErrorScreen(
    navController: NavController,
    route: String = "${UnusualAccessErrorArg::class.simpleName}/{arg}",
    onBackClick: () -> Unit,
) {
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = UnusualAccessErrorArgNavType(
                    true,
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = false
                    })
                // Only an activity launched with an "arg" extra provides a default
                (navController.context as? Activity)?.intent?.let {
                    // getParcelableExtra returns null when the extra is missing, which nullable =
                    // true allows as a default.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it, "arg", UnusualAccessErrorArg::class.java
                    )
                }
            },
        )
    ) {
        UnusualAccessScreen(onBackClick)
    }
}
