/*
 * Adapts a two-argument key function to an index-only key lambda by first fetching the item at
 * that index from the list.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

class FavoriteBidsItemKeyLambda(
    private val key: Function2<Int, FavoriteBidModel, Any>,
    private val items: List<FavoriteBidModel>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
