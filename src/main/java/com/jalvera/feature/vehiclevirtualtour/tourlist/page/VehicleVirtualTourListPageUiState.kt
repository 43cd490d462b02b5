/*
 * Models the list page's load outcome: initial, loaded, empty, or failed with the throwable that
 * caused it.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

sealed class VehicleVirtualTourListPageUiState {
    data object Init : VehicleVirtualTourListPageUiState()

    data object OnSuccess : VehicleVirtualTourListPageUiState()

    data object OnEmpty : VehicleVirtualTourListPageUiState()

    data class OnError(val e: Throwable) : VehicleVirtualTourListPageUiState()
}
