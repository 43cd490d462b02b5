/*
 * Registers the auction session destination in a navigation graph. Its route has one nullable
 * argument that is decoded from JSON by the custom nav type. When the host is an activity, the
 * default for that argument comes from a parcelable intent extra. The destination shows the screen
 * with no animations.
 */
package com.jalvera.feature.london.ui.session.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.session.AuctionSessionScreen
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.auctionSessionScreen(
    onNavigateToRegularAuction: (String?, Long?, Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (String?, Long?, Boolean?) -> Unit,
    navController: NavController
) {
    // The same no-op transitions are reused for pushing and popping, so the screen never animates
    // in either direction.
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }
    composable(
        route = "${AuctionSessionArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Marked nullable so that a missing argument, or a null default, is accepted.
                nullable = true
                // Each registration builds its own Json instance using the shared config.
                type = AuctionSessionNavType(true, Json { AuctionSessionJsonConfig.configureJson(this) })
                // When opened from an activity, the launching intent supplies the default argument
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", AuctionSessionArg::class.java)
                }
            }
        ),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = enterTransition,
        popExitTransition = exitTransition
    ) {
        // The screen gets only the two navigation callbacks, not the controller.
        AuctionSessionScreen(onNavigateToRegularAuction, onNavigateToBuyNowAuction)
    }
}
