package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel


/**
 * Sealed auction item content type provider for itemsIndexed; every item has no content type
 */
internal class SealedAuctionItemType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup makes an out-of-range index throw before null is returned.
        items[index]
        return null
    }
}
