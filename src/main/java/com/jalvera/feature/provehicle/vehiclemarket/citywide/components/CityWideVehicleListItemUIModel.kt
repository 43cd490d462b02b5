/*
 * Holds nullable display data for one list item, and the item treats a null isActive as inactive.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

data class CityWideVehicleListItemUIModel(
    val count: String?,
    val title: String?,
    val image: String?,
    val isActive: Boolean?,
    val type: CityWideVehicleListItemType?
)
