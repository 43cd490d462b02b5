/*
 * Registers the agreement screen as a navigation destination with one nullable argument, decoded
 * from JSON in the route or, by default, read as a parcel from the hosting activity's launch
 * intent. The destination shows AuctionAgreementScreen, and its menu icon pops the back stack.
 * Enter and exit transitions are turned off both when navigating forward and when popping.
 */
package com.jalvera.feature.london.ui.agreement.navigation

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
import com.jalvera.core.ui.jsonBasedNavType
import com.jalvera.feature.london.ui.agreement.AuctionAgreementScreen

fun NavGraphBuilder.auctionAgreementScreen(navController: NavController) {
    composable(
        route = AuctionAgreementArg::class.simpleName + "/{arg}", arguments = listOf(
            navArgument("arg") {
                type = jsonBasedNavType<AuctionAgreementArg>()

                // Only an Activity context has a launch intent; any other context sets no default.
                if (navController.context is Activity) {
                    val intent = (navController.context as Activity).intent
                    // The launching intent's argument, when present, serves as the default.
                    if (intent != null) {
                        defaultValue =
                            IntentCompat.getParcelableExtra(intent, "arg", AuctionAgreementArg::class.java)
                    }
                }
                // Nullable lets the destination open when neither the route nor the intent
                // supplies an argument, such as when the intent has no "arg" extra.
                nullable = true
            }
        ), enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }) {
        AuctionAgreementScreen(
            navController = navController,
            onMenuIconClicked = { navController.popBackStack() }
        )
    }
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
