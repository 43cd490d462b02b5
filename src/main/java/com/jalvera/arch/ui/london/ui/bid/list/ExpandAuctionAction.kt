/*
 * No-argument expand callback that passes liveAuctionItem?.id, which may be null, to
 * onBidItemExpanded.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class ExpandAuctionAction(
    private val onBidItemExpanded: (Long?) -> Unit,
    private val liveAuctionItem :AuctionModel?) : () -> Unit {
    override fun invoke() = onBidItemExpanded(liveAuctionItem?.id)
}
