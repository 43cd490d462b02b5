package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Registers the multi-select filter destination, whose single argument "arg" carries a
 * FilterScreenCheckboxArg encoded as a string.
 */
fun NavGraphBuilder.vehicleCompetitorAnalysisMultiSelectFilterScreen(
    navController: androidx.navigation.NavController
) {
    composable(
        route = VehicleMultiSelectFilterFragment.Destination.route,
        arguments = listOf(
            navArgument("arg", VehicleMultiSelectFilterNavArgumentConfig(navController))
        ),
    ) {
        // A new content object is built on every composition of this destination.
        VehicleMultiSelectFilterContent(
            navController = navController
        ).renderContent(this, it)
    }
}
