/*
 * Holds the tag strings the demand status item applies to its column, description text and image
 * content description.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal object DemandStatusItemTestTags {
    const val DESCRIPTION = "demand_status_item_desc"
    const val IMAGE = "demand_status_item_image"
    const val PARENT = "demand_status_item_parent"
}
