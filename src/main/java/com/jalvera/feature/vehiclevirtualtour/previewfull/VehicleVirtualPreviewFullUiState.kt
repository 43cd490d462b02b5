/*
 * Screen states: Init until capture files load, then OnCapturePaths holding their absolute paths.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull

sealed class VehicleVirtualPreviewFullUiState {

    data object Init : VehicleVirtualPreviewFullUiState()

    data class OnCapturePaths(val paths: List<String>) : VehicleVirtualPreviewFullUiState()
}
