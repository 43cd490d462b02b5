/*
 * Tags ProTouchPointItem puts on its container, label and end icon.
 */
package com.jalvera.feature.london.components.pro.touchpointitem

internal object TestTags {
    const val TAG = "pro_touch_point_item"
    const val LABEL_TAG = "pro_touch_point_item_label"
    const val END_ICON_TAG = "pro_touch_point_item_end_icon"
}
