/*
 * Pairs the live and not-live tab data; both start with unknown counts and no active search.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

data class VehicleVirtualTourClassifiedListTabUiState(
    val notLiveItem: VehicleVirtualTourClassifiedListTabData = VehicleVirtualTourClassifiedListTabData(),
    val liveItem: VehicleVirtualTourClassifiedListTabData = VehicleVirtualTourClassifiedListTabData()
)
