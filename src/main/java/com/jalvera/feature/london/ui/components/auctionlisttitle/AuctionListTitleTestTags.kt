package com.jalvera.feature.london.ui.components.auctionlisttitle

/**
 * TestTags for [AuctionListTitle] composable.
 */
internal object AuctionListTitleTestTags {
    /** Main auction title text. */
    const val AUCTION_TITLE = "auction_title"
}
