/*
 * Tag strings matching the literals ChipLayoutItem applies to its row and chip text.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

internal object ChipLayoutItemTestTags {

    const val ROOT = "chip_layout_item_parent"

    const val ITEM_TEXT = "chip_layout_item_text"
}
