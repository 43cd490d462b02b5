/*
 * Connects the vehicle valuation success screen to Compose navigation. A caller's argument is
 * turned into a route path built from VehicleValuationSuccessRoute, and the registered destination
 * matches that route's pattern with one nullable "params" argument. The screen itself is given
 * only the two callbacks.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.VehicleValuationSuccessScreen

/**
 * navOptions defaults to null, so plain navigation applies unless the caller passes options.
 */
internal fun NavController.navigateToVehicleValuationSuccess(arg: VehicleValuationSuccessArg, navOptions: NavOptions? = null) {
    val path = VehicleValuationSuccessRoute.pathWithArg<VehicleValuationSuccessArg>(arg)
    this.navigate(path, navOptions)
}

fun NavGraphBuilder.vehicleValuationSuccessScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = VehicleValuationSuccessRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nullable so the destination can be reached with no argument; the hosting
                // activity's intent extra is then used, or null when the context is not an
                // Activity.
                nullable = true
                type = navArgType<VehicleValuationSuccessArg>()
                // Falls back to the arguments passed to the hosting activity
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),    enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }

    ) {

        // Gets only the callbacks, so closing and moving to the next step are decided by whoever
        // builds the graph.
        VehicleValuationSuccessScreen(
            onClose,
            onNavigateToNextStep
        )
    }
}
