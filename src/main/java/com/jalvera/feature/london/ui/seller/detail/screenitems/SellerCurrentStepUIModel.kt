/*
 * Immutable value pairing a SellerCurrentStatus with a title that may be null.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

data class SellerCurrentStepUIModel(
    val status: SellerCurrentStatus,
    val title:String?
)
