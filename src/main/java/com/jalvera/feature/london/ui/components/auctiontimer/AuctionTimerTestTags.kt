package com.jalvera.feature.london.ui.components.auctiontimer

/**
 * TestTags for [AuctionTimer] composable.
 */
internal object AuctionTimerTestTags {
    /** Timer display text. */
    const val AUCTION_LIST_TIMER = "auction_list_timer"
}
