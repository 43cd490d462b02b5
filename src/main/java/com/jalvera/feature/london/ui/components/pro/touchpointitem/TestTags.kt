/*
 * Tag strings for the item's container, label and end icon nodes.
 */
package com.jalvera.feature.london.ui.components.pro.touchpointitem

object TestTags {
    const val CONTAINER = "pro_touch_point_item"
    const val LABEL = "pro_touch_point_item_label"
    const val END_ICON = "pro_touch_point_item_end_icon"
}
