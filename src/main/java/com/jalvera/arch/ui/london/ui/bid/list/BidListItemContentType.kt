/*
 * Supplies a null content type for every item index.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

class BidListItemContentType(
    private val items: List<AuctionModel>,
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        // Throws IndexOutOfBoundsException when p1 lies outside items.
        items[p1]
        return null
    }
}
