package com.jalvera.london.ui.otobid.otobidlanding.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.otobidlanding.OtoBidLandingScreen

fun NavGraphBuilder.otoBidLandingScreen(
    navController: NavController,
    onClose: (success: Boolean) -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    onNavigateToBasicInfo: (PostAuctionTransactionData?) -> Unit
) {
    // Enter and exit transitions are disabled, so the screen appears and leaves without animation.
    composable(
        route = OtoBidLandingRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nullable so the screen still opens when neither the route nor the hosting
                // activity supplies params.
                nullable = true
                // The navigation type must match OtoBidLandingArg, or the parcelable read from the
                // intent will not decode.
                type = navArgType<OtoBidLandingArg>()
                // Falls back to the arguments passed to the hosting activity
                defaultValue =
                    (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The same callbacks are passed through unchanged to the screen composable.
        OtoBidLandingScreen({ onClose(it == true) }, onNavigateToNextStep, onNavigateToBasicInfo)
    }
}
