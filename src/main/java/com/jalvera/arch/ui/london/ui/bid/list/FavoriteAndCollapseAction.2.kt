package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class FavoriteAndCollapseAction(
    private val onItemFaved: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?,
    private val onBidItemCollapsed: (Long?) -> Unit,
) : () -> Unit {
    /**
     * Marks the item as faved first, then collapses it after a 300 ms delay. Both callbacks
     * receive the same id, which is null when the item is null.
     */
    override fun invoke() {
        onItemFaved(liveAuctionItem?.id)
        // Collapse the card shortly after it has been faved.
        runAfterDelay(300L, DelayedCollapseAction(
            onBidItemCollapsed = onBidItemCollapsed,
            liveAuctionItem = liveAuctionItem
        ))
    }
}
