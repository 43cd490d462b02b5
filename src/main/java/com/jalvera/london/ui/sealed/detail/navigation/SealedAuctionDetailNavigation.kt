package com.jalvera.london.ui.sealed.detail.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.london.ui.sealed.detail.sealedAuctionDetailScreen as sealedAuctionDetailScreenContent

fun NavGraphBuilder.sealedAuctionDetailScreen(
    navController: NavHostController,
    navigateToOtpVerification: () -> Unit,
    navigateToMyAccount: () -> Unit,
    navigateToImageViewer: (ImageViewerArg) -> Unit
) {
    // Both transitions are disabled, so entering and leaving this destination shows no animation.
    composable(
        route = SealedAuctionDetailRoute.toRoutePattern(),
        arguments = listOf(
            navArgument(name = "params") {
                // Must stay nullable, since the default comes from an intent extra that may be
                // absent, leaving the argument null.
                nullable = true
                // The default is read once, when the graph is built; if the context is not an
                // Activity or lacks the extra, no default is supplied.
                type = navArgType<SealedAuctionDetailArg>()
                // Falls back to the argument passed to the hosting activity
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        // All callbacks are passed through unchanged to the screen content.
        sealedAuctionDetailScreenContent(
            navController = navController,
            navigateToOtpVerification = navigateToOtpVerification,
            navigateToMyAccount = navigateToMyAccount,
            navigateToImageViewer = navigateToImageViewer
        )
    }
}
