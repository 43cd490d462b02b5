/*
 * Holds the test tag strings that SubtitleItem attaches to its dividers and text.
 */
package com.jalvera.arch.ui.london.ui.common

internal object SubtitleItemTestTags {
    const val ITEM_DIVIDER = "subtitle_item_divider"
    const val ITEM_TEXT = "subtitle_item_text"
    const val ITEM_BOTTOM_DIVIDER = "subtitle_item_bottom_divider"
}
