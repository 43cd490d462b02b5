/*
 * Wraps an expand callback as a no-argument action that reports the captured item's id, or null
 * without an item.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class ExpandItemAction(
    private val onBidItemExpanded: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?
) : () -> Unit {
    override fun invoke() {
        onBidItemExpanded(liveAuctionItem?.id)
    }
}
