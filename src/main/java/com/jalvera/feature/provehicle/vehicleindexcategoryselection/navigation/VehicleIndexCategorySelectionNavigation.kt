package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.screen

/**
 * The five-value next callback is forwarded unchanged to the screen, so callers must accept its
 * argument order.
 */
fun NavGraphBuilder.vehicleIndexCategorySelectionScreen(
    navController: NavController,
    onNextClick: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The single nullable argument is registered under the key "arg", matching the intent extra
    // read for its default.
    composable(
        route = ProVehicleNavigationConstant.VEHICLE_INDEX_CATEGORY_SELECTION,
        arguments = listOf(navArgument("arg", VehicleIndexCategoryNavArgumentConfigurer(navController)))
    ) {
        screen(
            onNextClick = onNextClick,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
    }
}
