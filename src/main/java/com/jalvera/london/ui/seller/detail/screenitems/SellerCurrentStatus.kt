package com.jalvera.london.ui.seller.detail.screenitems

/**
 * State of one step of the seller's process.
 */
enum class SellerCurrentStatus {
    COMPLETED,
    WAITING,
    NOT_COMPLETED
}
