package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.Auction

// List item key: the auction id, or -1 when the id is missing.
internal object AuctionKeyProvider : (Int, Auction) -> Any {

    /**
     * Every item without an id gets the same key, so two such items in one list share a key.
     */
    override fun invoke(index: Int, item: Auction): Any = item.id ?: -1
}
