/*
 * Holds the test tag that BulletTextChipList puts on its flow row.
 */
package com.jalvera.london.ui.components.bullettextchiplist

internal object ChipViewTestTags {
    const val BULLET_TEXT_CHIP_LIST: String = "bullet_text_chip_list"
}
