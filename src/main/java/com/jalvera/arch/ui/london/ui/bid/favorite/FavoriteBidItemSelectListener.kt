/*
 * Turns a Boolean selection change into a call that also passes this favorite's auction id; a null
 * callback makes it a no-op.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

class FavoriteBidItemSelectListener(
    private val onSelectChanged: ((Boolean, Long?) -> Unit)?,
    private val favoriteBid: FavoriteBidModel
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onSelectChanged?.invoke(p1, favoriteBid.auctionId)
    }
}
