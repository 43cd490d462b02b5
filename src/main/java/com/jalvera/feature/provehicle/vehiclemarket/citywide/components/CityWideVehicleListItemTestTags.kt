/*
 * Holds the test tag strings applied to the row, count and title, and used as content descriptions
 * for the logo and image.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

internal object CityWideVehicleListItemTestTags {
    const val PARENT = "city_wide_vehicle_list_item_parent"
    const val COUNT = "city_wide_vehicle_list_item_count"
    const val LOGO = "city_wide_vehicle_list_item_logo"
    const val IMAGE = "city_wide_vehicle_list_item_image"
    const val TITLE = "city_wide_vehicle_list_item_title"
}
