/*
 * Holds the test tag strings that ProvisionItem puts on its column and its button.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

object ProvisionItemTestTags {
    const val PARENT = "provision_item_parent"
    const val BUTTON = "provision_item_button"
}
