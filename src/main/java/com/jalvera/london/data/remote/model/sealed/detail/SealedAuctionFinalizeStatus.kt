package com.jalvera.london.data.remote.model.sealed.detail

/**
 * How a finalized sealed auction ended for the user.
 */
enum class SealedAuctionFinalizeStatus {
    WON,
    BID_MADE_BUT_AUCTION_LOST,
    SAME_BID_MADE_AND_AUCTION_LOST,
    BID_NOT_MADE_AND_AUCTION_LOST
}
