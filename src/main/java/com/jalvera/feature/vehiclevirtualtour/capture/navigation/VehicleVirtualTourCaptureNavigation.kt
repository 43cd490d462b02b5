/*
 * Registers the capture destination on a navigation graph. Its optional arg parameter is set up by
 * VehicleVirtualCaptureNavArgument, and its content is drawn by VehicleVirtualCaptureContent.
 */
package com.jalvera.feature.vehiclevirtualtour.capture.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.vehicleVirtualTourCaptureScreen(
    navController: NavController,
    onBack: () -> Unit,
    onCaptured: (CompletionState, MediaAsset.Photo?) -> Unit
) {
    // Both helpers are built once with the graph and reused each time the destination composes.
    val argumentConfig = VehicleVirtualCaptureNavArgument(navController)
    val content = VehicleVirtualCaptureContent(navController, onBack, onCaptured)

    // The query form makes arg optional; when it is omitted, the configured default applies.
    composable(
        route = "vehicleVirtualTourCapture?arg={arg}",
        arguments = listOf(navArgument("arg") { argumentConfig.configureNavArgument(this) })
    ) { backStackEntry ->
        content.RenderScreen(backStackEntry)
    }
}
