/*
 * The tour list screen's load phases as singleton objects: init, loading, loaded, empty and
 * refresh.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

sealed class VehicleVirtualTourListUiState {
    data object Init : VehicleVirtualTourListUiState()

    data object OnLoading : VehicleVirtualTourListUiState()

    data object OnLoaded : VehicleVirtualTourListUiState()

    data object OnEmptyState : VehicleVirtualTourListUiState()

    data object OnRefresh : VehicleVirtualTourListUiState()
}
