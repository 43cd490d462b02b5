/*
 * Holds the tag string that AuctionListTitle passes to withTestTag.
 */
package com.jalvera.london.ui.components.auctionlisttitle

object AuctionListTitleTestTags {
    const val AuctionTitleTestTag: String = "auction_title"
}
