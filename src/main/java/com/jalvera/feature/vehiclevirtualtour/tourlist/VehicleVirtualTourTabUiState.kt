/*
 * Pairs the completed and incomplete tabs' data, each defaulting to an empty
 * VehicleVirtualTourTabData.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

data class VehicleVirtualTourTabUiState(
    val completedItem: VehicleVirtualTourTabData = VehicleVirtualTourTabData(),
    val incompleteItem: VehicleVirtualTourTabData = VehicleVirtualTourTabData()
)
