/*
 * Tag strings that UI tests use to find TitleItem's dividers and text.
 */
package com.jalvera.feature.london.ui.components

internal object TitleItemTestTags {
    const val DIVIDER = "title_item_divider"
    const val TEXT = "title_item_text"
    const val DIVIDER_BOTTOM = "title_item_bottom_divider"
}
