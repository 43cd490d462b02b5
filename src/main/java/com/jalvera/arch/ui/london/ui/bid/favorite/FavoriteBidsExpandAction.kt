/*
 * Binds one bid's auctionId to an expand callback as a no-argument action.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

internal class FavoriteBidsExpandAction(
    private val onItemExpand: (Long) -> Unit,
    private val item: FavoriteBidModel
) : Function0<Unit> {
    override fun invoke() {
        // auctionId must be non-null here, or !! throws.
        onItemExpand(item.auctionId!!)
    }
}
