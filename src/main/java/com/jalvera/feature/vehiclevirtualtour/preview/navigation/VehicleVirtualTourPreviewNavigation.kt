/*
 * Registers the preview destination on a navigation graph, keyed by the VehicleVirtualPreviewArg
 * route type, and renders the preview screen there. It forwards the caller's event, close, select
 * and back callbacks along with a shared view model.
 */
package com.jalvera.feature.vehiclevirtualtour.preview.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jalvera.core.ui.composable
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualTourPreviewEvent
import com.jalvera.feature.vehiclevirtualtour.preview.vehicleVirtualPreviewScreen

fun NavGraphBuilder.vehicleVirtualTourPreviewScreen(
    navController: NavController,
    onEvent: (VehicleVirtualTourPreviewEvent) -> Unit,
    onClose: () -> Unit,
    onSelect: (VehicleVirtualTourPreviewEvent.Select1XVehicleVirtualTourEvent) -> Unit,
    onBack: () -> Unit,
) {
    composable<VehicleVirtualPreviewArg>(navController) { backStackEntry ->
        // The shared view model is scoped to the parent graph's entry when the screen is nested
        val sharedViewModel: VehicleVirtualTourSharedViewModel =
            when (val parentRoute = backStackEntry.destination.parent?.route) {
                // With no parent graph, the view model is scoped to this destination's own
                // back-stack entry.
                null -> hiltViewModel()
                else -> {
                    // Keying on the entry means the parent entry is looked up once per entry, not
                    // on every recomposition. getBackStackEntry throws if that route is not on the
                    // back stack.
                    val parentEntry = remember(backStackEntry) {
                        navController.getBackStackEntry(parentRoute)
                    }
                    hiltViewModel<VehicleVirtualTourSharedViewModel>(parentEntry)
                }
            }

        vehicleVirtualPreviewScreen(
            onEvent = onEvent,
            onClose = onClose,
            onSelect = onSelect,
            onBack = onBack,
            parentViewModel = sharedViewModel,
        )
    }
}
