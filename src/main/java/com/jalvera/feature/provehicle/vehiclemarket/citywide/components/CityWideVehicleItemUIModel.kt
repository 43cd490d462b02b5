/*
 * Holds a card's title, description, active flag and row models, all of them nullable.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

data class CityWideVehicleItemUIModel(
    val title: String?,
    val desc: String?,
    val isActive: Boolean?,
    val items: List<CityWideVehicleListItemUIModel>?
)
