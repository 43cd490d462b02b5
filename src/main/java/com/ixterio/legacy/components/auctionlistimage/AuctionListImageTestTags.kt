/*
 * Tag strings used by AuctionListImage as both test tags and content descriptions, one for each
 * branch.
 */
package com.ixterio.legacy.components.auctionlistimage

internal object AuctionListImageTestTags {
    const val TAG_AUCTION_IMAGE = "auction_image"
    const val TAG_AUCTION_ICON = "auction_icon"
}
