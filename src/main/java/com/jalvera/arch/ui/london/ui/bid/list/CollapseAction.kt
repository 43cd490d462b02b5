/*
 * Forwards the live auction item's id, which may be null, to the collapse callback whenever the
 * action is invoked.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class CollapseAction(
    private val onBidItemCollapsed: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?,
) : () -> Unit {
    override fun invoke() {
        onBidItemCollapsed(liveAuctionItem?.id)
    }
}
