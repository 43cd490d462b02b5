/*
 * Holds the tag strings SubtitleItem puts on its top divider, its text and its bottom divider for
 * UI tests.
 */
package com.jalvera.feature.london.ui.components

internal object SubtitleItemTestTags {
    const val SUBTITLE_ITEM_DIVIDER = "subtitle_item_divider"
    const val SUBTITLE_ITEM_TEXT = "subtitle_item_text"
    const val SUBTITLE_ITEM_BOTTOM_DIVIDER = "subtitle_item_bottom_divider"
}
