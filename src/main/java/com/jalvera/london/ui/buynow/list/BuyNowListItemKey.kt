/*
 * Adapts an (index, item) key function to the index-only key form, looking up items[index].
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.Auction

internal class BuyNowListItemKey(
    private val key: (index: Int, item: Auction) -> Any,
    private val items: List<Auction>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
