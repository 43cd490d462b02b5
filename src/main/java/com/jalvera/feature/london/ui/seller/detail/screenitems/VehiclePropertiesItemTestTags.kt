/*
 * Holds the string tags that UI tests use to find the vehicle properties column, title and chips.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

internal object VehiclePropertiesItemTestTags {
    internal const val PARENT = "vehicle_properties_parent"
    internal const val TITLE = "vehicle_properties_title"
    internal const val CHIPS = "vehicle_properties_chips"
}
