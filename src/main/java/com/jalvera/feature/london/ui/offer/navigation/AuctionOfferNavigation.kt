/*
 * Registers the auction offer destination in a Compose navigation graph, together with its
 * argument handling and its transitions. The route carries one nullable argument, "arg", which
 * AuctionOfferArgNavType decodes from JSON. When the host activity was launched with a parcelable
 * "arg" extra, that extra becomes the default used whenever the route supplies no value. All four
 * transitions are None, so the screen switches without animation.
 */
package com.jalvera.feature.london.ui.offer.navigation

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
import com.jalvera.feature.london.ui.offer.AuctionOfferScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionOfferScreen(
    navController: NavHostController,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit
) {
    // The route becomes "AuctionOfferArg/{arg}", built from the class's simple name, so callers
    // must navigate with the same prefix.
    composable(
        route = "${AuctionOfferArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Ignoring unknown keys and parsing leniently lets a route value still decode when
                // it carries extra fields or unquoted strings.
                type = AuctionOfferArgNavType(Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    prettyPrint = false
                })
                // Use the launching activity's "arg" extra as the default, when there is one
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        AuctionOfferArg::class.java
                    )
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }
    ) {

        AuctionOfferScreen(navController, navigateToAuctionList, openMyAccountActivity)
    }
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
