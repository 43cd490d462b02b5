package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel

/**
 * Content type for sealed auction items; the item is looked up but the type is always null.
 */
class SealedAuctionItemType(
    private val items: List<AuctionHistoryAuctionItemDomainModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items, even though the type returned is
        // always null.
        items[index]
        return null
    }
}
