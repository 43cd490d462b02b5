package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * Key provider for the lazy list: the key is derived from the position and the item at that
 * position.
 */
class BidListItemKey(
    private val key: (Int, AuctionModel) -> Any,
    private val items: List<AuctionModel>,
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
