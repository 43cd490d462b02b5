package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class ItemClickAction(
    private val onItemClicked: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?,
) : (Long?) -> Unit {
    /**
     * The passed id is ignored; the stored live item's id is always reported instead.
     */
    override fun invoke(id: Long?) {
        onItemClicked(liveAuctionItem?.id)
    }
}
