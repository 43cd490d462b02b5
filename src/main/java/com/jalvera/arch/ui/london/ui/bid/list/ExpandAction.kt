/*
 * Forwards the live auction item's id, which may be null, to the expand callback whenever the
 * action is invoked.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class ExpandAction(
    private val onBidItemExpanded: (Long?) -> Unit,
    private val liveAuctionItem: AuctionModel?,
) : () -> Unit {
    override fun invoke() {
        onBidItemExpanded(liveAuctionItem?.id)
    }
}
