/*
 * Holds the test tag strings that the two chip row composables attach for UI tests.
 */
package com.jalvera.arch.ui.london.ui.customviews.chip

internal object ChipViewTestTags {
    const val BULLET_TEXT_CHIP_LIST_TAG = "bullet_text_chip_list"
    const val CHIP_VIEW_DETAIL_ATTRS_COMPOSABLE = "chip_view_detail_attrs_composable"
}
