/*
 * Registers the screen in a navigation graph under a route with one nullable argument named arg,
 * which the custom NavType decodes from JSON. If the NavController's context is an Activity, the
 * argument's default is read from that activity's intent extra of the same name. The composable
 * passes only the back callback on to the screen.
 */
package com.jalvera.feature.mostfavorite.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.mostfavorite.MostFavoriteScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.mostFavoriteScreen(
    navController: NavController,
    route: String = "${MostFavoriteArg::class.simpleName}/{arg}",
    onBack: () -> Unit,
) {
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = MostFavoriteArgNavType(
                    isNullableAllowed = true,
                    json = Json { MostFavoriteArgJsonConfig.configureJson(this) }
                )
                // Takes the default from the hosting activity's launch intent, when there is one.
                (navController.context as? Activity)
                    ?.intent
                    ?.let { defaultValue = IntentCompat.getParcelableExtra(it, "arg", MostFavoriteArg::class.java) }
            },
        ),
    ) {
        MostFavoriteScreen(onBack = onBack)
    }
}
