/*
 * Marks the live auction item as favourite and then asks for its card to collapse, in that order.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class FavedItemAndCollapseAction(
    private val onItemFaved: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?,
    private val onBidItemCollapsed: (Long?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onItemFaved(liveAuctionItem?.id)
        // Collapse is handed to runAfterDelay with 300 rather than called directly, so it follows
        // the favourite callback instead of running together with it.
        runAfterDelay(300) {
            onBidItemCollapsed(liveAuctionItem?.id)
        }
    }
}
