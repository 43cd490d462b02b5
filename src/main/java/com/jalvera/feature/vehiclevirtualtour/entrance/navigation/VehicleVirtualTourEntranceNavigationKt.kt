/*
 * Registers the entrance screen in a navigation graph: one destination holder is built and given
 * its controller and callbacks before the route is added.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.jalvera.core.ui.navigation.composable

internal fun NavGraphBuilder.vehicleVirtualTourEntranceScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onNavigate: (String) -> Unit,
    onAction: (String) -> Unit
) {
    // This single holder serves every back stack entry of the route, so its fields are set here,
    // before any content call reads them.
    val screen = VehicleVirtualTourEntranceScreenDestination()
    screen.navController = navController
    screen.onBackClick = onBackClick
    screen.onNavigate = onNavigate
    screen.onAction = onAction

    composable<VehicleVirtualTourEntranceArg>(navController) { backStackEntry ->
        screen.content(this, backStackEntry)
    }
}
