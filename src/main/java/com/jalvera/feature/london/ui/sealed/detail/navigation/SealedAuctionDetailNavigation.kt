/*
 * Registers the sealed auction detail destination in a navigation graph and passes the navigation
 * callbacks through to the screen unchanged. The route is the argument class's simple name
 * followed by an {arg} placeholder, whose value is decoded by SealedAuctionDetailNavType. When the
 * hosting Activity's intent carries a parcelable extra named "arg", that object becomes the
 * default argument. Enter, exit and pop transitions are all disabled.
 */
package com.jalvera.feature.london.ui.sealed.detail.navigation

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
import com.jalvera.feature.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.sealedAuctionDetailScreen(
    navController: NavHostController,
    navigateToOtpVerification: () -> Unit,
    navigateToMyAccount: () -> Unit,
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    navigateToAgreement: (agreementLink: String, id: Long) -> Unit,
    navigateToInAppBrowser: (url: String, title: String?) -> Unit,
) {
    // Routes used to reach this screen must start with the same class name and put the
    // JSON-encoded argument where {arg} stands.
    composable(
        route = "${SealedAuctionDetailArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument(
                name = "arg",
                builder = {
                    nullable = true
                    val json = Json(builderAction = SealedAuctionDetailJsonConfig)
                    type = SealedAuctionDetailNavType(json)
                    (navController.context as? Activity)?.intent?.let { intent ->
                        defaultValue =
                            IntentCompat.getParcelableExtra(
                                intent,
                                "arg",
                                SealedAuctionDetailArg::class.java
                            )
                    }
                },
            ),
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
    ) {
        SealedAuctionDetailScreen(
            navController = navController,
            navigateToOtpVerification = navigateToOtpVerification,
            navigateToMyAccount = navigateToMyAccount,
            navigateToImageViewer = navigateToImageViewer,
            navigateToAgreement = navigateToAgreement,
            navigateToInAppBrowser = navigateToInAppBrowser
        )
    }
}

/**
 * Returning None makes the screen switch in without animation, both when opened and when returned
 * to by a pop.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
    return EnterTransition.None
}

/**
 * Also used for popExitTransition, so leaving the screen in either direction has no animation.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
    return ExitTransition.None
}
