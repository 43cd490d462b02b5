/*
 * Sends liveAuctionItem?.id to onBidItemCollapsed with no arguments; FavoriteAndCollapseAction
 * hands an instance of it to runAfterDelay.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class CollapseAuctionAfterDelayAction(
    private val onBidItemCollapsed: (Long?) -> Unit,
    private val liveAuctionItem : AuctionModel?
) : () -> Unit {
    override fun invoke() = onBidItemCollapsed(liveAuctionItem?.id)
}
