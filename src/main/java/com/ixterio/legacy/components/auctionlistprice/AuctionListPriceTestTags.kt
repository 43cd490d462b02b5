/*
 * Holds the test tag string that AuctionListPrice attaches to its Text.
 */
package com.ixterio.legacy.components.auctionlistprice

import androidx.compose.runtime.Stable

@Stable
internal object AuctionListPriceTestTags {
    internal const val BASE = "auction_price"
}
