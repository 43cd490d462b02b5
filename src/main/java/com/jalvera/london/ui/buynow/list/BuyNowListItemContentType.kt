/*
 * Gives every list index a null content type after reading items at that index.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.Auction

internal class BuyNowListItemContentType(
    private val items: List<Auction>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
