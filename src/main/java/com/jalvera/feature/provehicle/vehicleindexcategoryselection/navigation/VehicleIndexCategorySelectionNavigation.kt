/*
 * Registers the category selection screen under its route path with an optional "arg" query
 * parameter. VehicleIndexCategoryNavArgumentConfigurer sets that parameter's type and default. The
 * screen receives the three callbacks unchanged.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.VehicleIndexCategorySelectionScreen

fun NavGraphBuilder.vehicleIndexCategorySelectionScreen(
    navController: NavController,
    onNextClick: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    composable(
        route = VehicleIndexCategorySelectionRoute.path + "?arg={arg}",
        arguments = listOf(navArgument("arg", VehicleIndexCategoryNavArgumentConfigurer(navController)))
    ) {
        VehicleIndexCategorySelectionScreen(
            onNavigateToBasicInfo = onNextClick,
            onBack = onBackClick,
            onClose = onCloseClick
        )
    }
}
