/*
 * Binds one bid's auctionId to a collapse callback as a no-argument action.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

internal class FavoriteBidsCollapseAction(
    private val onItemCollapsed: (Long) -> Unit,
    private val item: FavoriteBidModel
) : Function0<Unit> {
    override fun invoke() {
        // auctionId must be non-null here, or !! throws.
        onItemCollapsed(item.auctionId!!)
    }
}
