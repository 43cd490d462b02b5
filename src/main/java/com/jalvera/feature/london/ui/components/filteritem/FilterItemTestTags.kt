/*
 * Tag strings for FilterItem's parts; the icon tag also serves as its content description.
 */
package com.jalvera.feature.london.ui.components.filteritem

internal object FilterItemTestTags {
    const val FILTER_ITEM = "filter_item"
    const val FILTER_ITEM_TITLE = "filter_item_title"
    const val FILTER_ITEM_SUBTITLE = "filter_item_subtitle"
    const val FILTER_ITEM_ICON = "filter_item_icon"
}
