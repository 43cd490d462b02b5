/*
 * Marks the bound auction as a favourite, then hands its collapse off to be run later.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class FavoriteAndCollapseAction(
    private val onItemFaved: (Long?) -> Unit,
    private val liveAuctionItem :AuctionModel?,
    private val onBidItemCollapsed: (Long?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemFaved(liveAuctionItem?.id)
        // onItemFaved runs at once, and the collapse is wrapped in a
        // CollapseAuctionAfterDelayAction and given to runAfterDelay with 300 ms.
        runAfterDelay(
            delayTimeInMs = 300L,
            item = CollapseAuctionAfterDelayAction(
                onBidItemCollapsed,
                liveAuctionItem
            )
        )
    }

}
