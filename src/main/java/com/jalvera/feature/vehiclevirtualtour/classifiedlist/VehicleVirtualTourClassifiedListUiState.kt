/*
 * Screen-level states for the classified list; the view model starts in OnLoading and picks the
 * others from the two tab counts.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

sealed class VehicleVirtualTourClassifiedListUiState {
    data object Init : VehicleVirtualTourClassifiedListUiState()

    data object OnEmptyState : VehicleVirtualTourClassifiedListUiState()

    data object OnLoaded : VehicleVirtualTourClassifiedListUiState()

    data object OnLoading : VehicleVirtualTourClassifiedListUiState()
}
