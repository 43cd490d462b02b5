/*
 * No-argument collapse callback that sends liveAuctionItem?.id to onBidItemCollapsed, passing null
 * when no item is bound.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class CollapseAuctionAction(
    private val onBidItemCollapsed: (Long?) -> Unit,
    private val liveAuctionItem :AuctionModel?
) : () -> Unit {
    override fun invoke() =  onBidItemCollapsed(liveAuctionItem?.id)
}
