/*
 * Holds the same tag string that AuctionTimer passes inline to testAutomationTag.
 */
package com.ixterio.legacy.components.auctiontimer

private object AuctionTimerTestTags {
    const val AUCTIONS_LIST_TIMER = "auction_list_timer"
}
