/*
 * Holds the test tag attached to the price Text node.
 */
package com.jalvera.london.ui.components.auctionlistprice

internal object AuctionListPriceTestTags {

    internal const val Text: String = "auction_price"

}
