/*
 * Adapts an item-click callback to a (Long?) -> Unit action that reports the captured item's id
 * instead of its argument.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class ItemClickAction(
    private val onItemClicked: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?
) : (Long?) -> Unit {
    override fun invoke(clickedId: Long?) {
        // clickedId is not used, so a null item always sends null.
        onItemClicked(liveAuctionItem?.id)
    }
}
