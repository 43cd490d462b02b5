/*
 * Tag strings used by FaqItem to mark its parent, description and button.
 */
package com.jalvera.london.ui.seller.detail.screenitems

internal object FaqItemTestTags {
    const val BUTTON = "faq_item_button"
    const val DESCRIPTION = "faq_item_description"
    const val Parent = "faq_item_parent"
}
