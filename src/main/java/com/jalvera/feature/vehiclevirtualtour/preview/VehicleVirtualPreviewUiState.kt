/*
 * Closed set of four UI states where only success carries data; an exhaustive when needs no else
 * branch.
 */
package com.jalvera.feature.vehiclevirtualtour.preview

internal sealed class VehicleVirtualPreviewUiState {
    data object Init : VehicleVirtualPreviewUiState()

    data object OnLoading : VehicleVirtualPreviewUiState()

    data object OnError : VehicleVirtualPreviewUiState()

    data class OnSuccess(val tourId: Long, val isUploadNow: Boolean) : VehicleVirtualPreviewUiState()
}
