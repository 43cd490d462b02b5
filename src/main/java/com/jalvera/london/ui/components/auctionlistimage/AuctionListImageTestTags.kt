/*
 * Test tag strings for the loaded image and the placeholder icon.
 */
package com.jalvera.london.ui.components.auctionlistimage

internal object AuctionListImageTestTags {

    internal const val Image: String = "auction_image"

    internal const val NoImage: String = "auction_icon"

}
