package com.jalvera.london.ui.components.filteritem

/**
 * Test tag strings that FilterItem attaches to its row, title, subtitle and arrow icon.
 */
internal object FilterItemTestTags {
    const val FilterItem = "filter_item"
    const val Title = "filter_item_title"
    const val Subtitle = "filter_item_subtitle"
    const val Arrow = "filter_item_icon"
}
