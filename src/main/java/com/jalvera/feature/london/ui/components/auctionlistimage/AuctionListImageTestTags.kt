/*
 * Holds the tag strings that AuctionListImage uses for test tags and content descriptions.
 */
package com.jalvera.feature.london.ui.components.auctionlistimage

internal object AuctionListImageTestTags {
    const val AUCTION_IMAGE = "auction_image"
    const val AUCTION_ICON = "auction_icon"
}
