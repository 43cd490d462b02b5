package com.ixterio.legacy.components.filteritem

/**
 * FilterItem sets these tag strings on the row, title, subtitle and icon through
 * testAutomationTag; the icon tag also serves as the icon's contentDescription.
 */
object FilterItemTestTags {
    const val FilterItemTestTag = "filter_item"
    const val FilterItemTitleTestTag = "filter_item_title"
    const val FilterItemSubTitleTestTag = "filter_item_subtitle"
    const val FilterItemIconTestTag = "filter_item_icon"
}
