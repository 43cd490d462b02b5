/*
 * Keeps the test tag that SealedAuctionItem puts on its label.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

object SealedAuctionItemTags {
    const val PARENT = "sealed_auction_item_parent"
}
