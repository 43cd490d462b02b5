package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel

/**
 * Provides stable keys for sealed auction items.
 */
class SealedAuctionItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<AuctionHistoryAuctionItemDomainModel>
) : (Int) -> Any {
    /**
     * The index must be within items; the caller's key function receives both the index and the
     * item at that index.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
