/*
 * Supplies a content-type lambda that returns null for every index, so all rows share one type.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

class FavoriteBidsItemContentTypeLambda(
    private val items: List<FavoriteBidModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
