/*
 * Registers the offering-bidding agreement screen in a navigation graph. Its route is the argument
 * class's qualified name followed by one {arg} segment. AuctionListOfferingBiddingAgreementNavType
 * carries that segment, using a Json configured by AuctionListOfferingBiddingAgreementJsonConfig.
 * When the controller's context is an Activity, the argument defaults to that activity intent's
 * parcelable extra "arg". navController is used only for that context lookup, and all four
 * transitions are none.
 */
package com.jalvera.feature.london.ui.offeringbidding.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.offeringbidding.AuctionListOfferingBiddingAgreementScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionListOfferingBiddingAgreementScreen(
    navController: NavHostController,
    campaignButtonAction: (Any?) -> Unit,
    onBack: () -> Unit
) {

    // Callers must build the same route, the qualified class name, a slash and the encoded
    // argument, to reach this destination.
    composable(
        route = AuctionListOfferingBiddingAgreementArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = AuctionListOfferingBiddingAgreementNavType(
                    true,
                    Json(builderAction = AuctionListOfferingBiddingAgreementJsonConfig)
                )
                // Falls back to the argument the hosting activity was started with, if there is one
                (navController.context as? Activity)?.intent?.let {
                    // If the intent has no such extra, this sets a null default, which the
                    // nullable argument accepts.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it,
                        "arg",
                        AuctionListOfferingBiddingAgreementArg::class.java
                    )
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
    ) {
        AuctionListOfferingBiddingAgreementScreen(
            campaignButtonAction = campaignButtonAction,
            onBack = onBack
        )
    }

}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
