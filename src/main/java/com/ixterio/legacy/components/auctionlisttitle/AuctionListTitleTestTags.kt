/*
 * Holds the test tag string that AuctionListTitle attaches to its Text.
 */
package com.ixterio.legacy.components.auctionlisttitle

import androidx.compose.runtime.Stable

@Stable
internal object AuctionListTitleTestTags {
    internal const val BASE = "auction_title"
}
