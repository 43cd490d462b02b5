/*
 * Closed set of two payload-free singleton actions, retake and exit.
 */
package com.jalvera.feature.vehiclevirtualtour.preview

sealed class VehicleVirtualPreviewUiAction {
    data object OnRetake : VehicleVirtualPreviewUiAction()

    data object OnExitScreen : VehicleVirtualPreviewUiAction()
}
