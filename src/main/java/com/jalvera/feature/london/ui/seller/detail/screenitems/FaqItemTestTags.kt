/*
 * Test tag strings that FaqItem attaches to its column, description text and button.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

internal object FaqItemTestTags {
    const val FAQ_ITEM_PARENT = "faq_item_parent"
    const val FAQ_ITEM_DESCRIPTION = "faq_item_description"
    const val FAQ_ITEM_BUTTON = "faq_item_button"
}
