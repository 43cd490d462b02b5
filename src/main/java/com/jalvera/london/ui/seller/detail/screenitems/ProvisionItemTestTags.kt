/*
 * Tag strings used by ProvisionItem to mark its parent and button.
 */
package com.jalvera.london.ui.seller.detail.screenitems

internal object ProvisionItemTestTags {
    const val PROVISION_ITEM_BUTTON = "provision_item_button"
    const val PROVISION_ITEM_PARENT = "provision_item_parent"
}
