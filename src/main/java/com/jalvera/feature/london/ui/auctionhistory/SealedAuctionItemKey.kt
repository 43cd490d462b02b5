/*
 * Builds lazy-list item keys by passing each index and its item to the supplied key function; an
 * out-of-range index throws.
 */
package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel


/**
 * Sealed auction item key provider for itemsIndexed
 */
internal class SealedAuctionItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
