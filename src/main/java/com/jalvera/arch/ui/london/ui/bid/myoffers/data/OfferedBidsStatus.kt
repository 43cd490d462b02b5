package com.jalvera.arch.ui.london.ui.bid.myoffers.data

/**
 * The tab of the offered bids: auctions still running or already finalized.
 */
enum class OfferedBidsStatus {
    STARTED,
    FINALIZED
}
