/*
 * Holds the test tag set on the chip list's FlowRow so UI tests can find it.
 */
package com.ixterio.legacy.components.bullettextchiplist

internal object ChipViewTestTags {
    const val BULLET_TEXT_CHIP_LIST = "bullet_text_chip_list"
}
