package com.jalvera.feature.london.ui.components.auctionlistprice

/**
 * TestTags for [AuctionListPrice] composable.
 */
internal object AuctionListPriceTestTags {
    /** Main auction price text. */
    const val AUCTION_PRICE = "auction_price"
}
