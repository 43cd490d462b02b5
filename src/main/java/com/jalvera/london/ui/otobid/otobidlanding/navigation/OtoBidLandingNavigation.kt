package com.jalvera.london.ui.otobid.otobidlanding.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.core.os.BundleCompat
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.ui.otobidlanding.OtoBidLandingScreen
import com.jalvera.london.ui.util.hiltViewModelWithArg
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg as FeatureOtoBidLandingArg

fun NavGraphBuilder.otoBidLandingScreen(
    navController: NavController,
    onClose: (success: Boolean) -> Unit,
    onNavigateToNextStep: (String?, String?, TriggerPage?, String?, PreSelectedAddressUiModel?) -> Unit,
    onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit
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
    ) { entry ->
        // The screen's view model (the one the app's component makes) reads the feature OtoBidLandingArg under
        // "arg"; this route carries the older one under "params", so the model is made with "arg" converted from it.
        val data = entry.arguments?.let { BundleCompat.getParcelable(it, "params", OtoBidLandingArg::class.java) }?.postAuctionTransaction
        OtoBidLandingScreen(
            { onClose(it == true) },
            onNavigateToNextStep,
            onNavigateToBasicInfo,
            hiltViewModelWithArg(entry, FeatureOtoBidLandingArg(data?.trackId, null, null, null)),
        )
    }
}
