/*
 * Wraps a collapse callback as a no-argument function that reports the bound auctionModel's id
 * when invoked.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class AuctionItemCollapseAction(
    private val onBidItemCollapsed: (Long?) -> Unit,
    private val auctionModel: AuctionModel
) : () -> Unit {
    override fun invoke() = onBidItemCollapsed(auctionModel.id)
}
