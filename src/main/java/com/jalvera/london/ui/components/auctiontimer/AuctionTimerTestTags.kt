/*
 * Holds the tag string that AuctionTimer passes to withTestTag.
 */
package com.jalvera.london.ui.components.auctiontimer

object AuctionTimerTestTags {
    const val AuctionListTimerTestTag: String = "auction_list_timer"
}
