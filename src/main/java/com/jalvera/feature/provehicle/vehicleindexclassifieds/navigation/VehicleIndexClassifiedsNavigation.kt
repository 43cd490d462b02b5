package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsScreen
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

/**
 * Navigation definition for VehicleIndexClassifieds feature.
 */
fun NavGraphBuilder.vehicleIndexClassifiedsScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onResultClick: (VehicleIndexResultArg) -> Unit,
) {
    // Registers the base route with one nullable "arg" argument whose type and default come from
    // VehicleIndexClassifiedArgConfigurator.
    composable(
        route = VehicleIndexClassifiedsRoutes.Base,
        arguments = listOf(navArgument("arg", VehicleIndexClassifiedArgConfigurator(navController)))
    ) {
        VehicleIndexClassifiedsScreen(
            onBackClick = onBackClick,
            onResultClick = { resultId, trackId ->
                navigateToResult(onResultClick, resultId, trackId)
            }
        )
    }
}

private fun navigateToResult(
    onResultClick: (VehicleIndexResultArg) -> Unit,
    resultId: String,
    trackId: String
) {
    // The result argument takes trackId first and resultId second, the reverse of the callback's
    // order; swapping them here would mix up the two ids.
    onResultClick(
        VehicleIndexResultArg(
            trackId,
            resultId
        )
    )
}
