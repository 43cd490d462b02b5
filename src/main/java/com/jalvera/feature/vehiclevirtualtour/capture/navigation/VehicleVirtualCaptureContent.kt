/*
 * Draws the capture screen for one back-stack entry and hands it a shared view model. When the
 * destination sits inside a routed parent graph, the view model is owned by that parent's entry,
 * so other screens in the same graph can share its state. The back and capture callbacks pass
 * straight through to the screen unchanged.
 */
package com.jalvera.feature.vehiclevirtualtour.capture.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvera.feature.vehiclevirtualtour.capture.VehicleVirtualTourCaptureScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel

internal class VehicleVirtualCaptureContent(
    private val navController: NavController,
    private val onBack: () -> Unit,
    private val onCaptured: (CompletionState, MediaAsset.Photo?) -> Unit
) {

    @Composable
    fun RenderScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // Null when the destination has no parent graph or that graph has no route; the view model
        // then comes from the composition's default owner.
        val hiltViewNavGroupRoute = backStackEntry.destination.parent?.route

        // The shared view model is scoped to the parent graph when there is one
        val viewModel: VehicleVirtualTourSharedViewModel = if (hiltViewNavGroupRoute == null) {
            hiltViewModel<VehicleVirtualTourSharedViewModel>()
        } else {
            // Remembered per entry so the parent lookup runs once instead of on every
            // recomposition; getBackStackEntry throws if that route is not on the back stack.
            val navBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(hiltViewNavGroupRoute)
            }

            hiltViewModel<VehicleVirtualTourSharedViewModel>(navBackStackEntry)
        }

        VehicleVirtualTourCaptureScreen(
            onBack,
            onCaptured,
            viewModel
        )
    }
}
