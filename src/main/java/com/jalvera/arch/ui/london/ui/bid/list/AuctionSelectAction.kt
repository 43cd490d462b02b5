/*
 * Forwards the nullable liveAuctionItem's id to onItemClicked and ignores the argument; a null
 * item sends a null id.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class AuctionSelectAction(
    private val onItemClicked: (Long?) -> Unit,
    private val liveAuctionItem :AuctionModel?
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) = onItemClicked(liveAuctionItem?.id)
}
