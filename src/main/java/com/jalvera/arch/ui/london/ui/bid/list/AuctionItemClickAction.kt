/*
 * Adapts an item-click callback for one auction: invoking it passes the bound auctionModel's id
 * and ignores the argument given.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class AuctionItemClickAction(
    private val onItemClicked: (Long?) -> Unit,
    private val auctionModel: AuctionModel
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) =
        onItemClicked(auctionModel.id)
}
