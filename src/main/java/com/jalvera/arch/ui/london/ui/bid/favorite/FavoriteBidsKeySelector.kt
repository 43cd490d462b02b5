/*
 * Keys each favorite row by its auctionId and ignores the index. A null auctionId throws at !!.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

internal object FavoriteBidsKeySelector : Function2<Int, FavoriteBidModel, Any> {
    override fun invoke(index: Int, item: FavoriteBidModel): Any {
        return item.auctionId!!
    }
}
