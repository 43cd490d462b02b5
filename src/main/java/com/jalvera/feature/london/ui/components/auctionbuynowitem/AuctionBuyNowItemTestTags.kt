package com.jalvera.feature.london.ui.components.auctionbuynowitem

/**
 * Test tags for testing [AuctionBuyNowItem] component.
 */
internal object AuctionBuyNowItemTestTags {
    /**
     * Tests locate the clickable root of the item by this string; renaming it breaks those
     * lookups.
     */
    const val AUCTION_ITEM_ROOT_COLUMN = "auction_item"
}
