/*
 * Holds one step row's status and optional title.
 */
package com.jalvera.london.ui.seller.detail.screenitems

internal data class SellerCurrentStepUIModel(
    val status: SellerCurrentStatus,
    val title: String?
)
