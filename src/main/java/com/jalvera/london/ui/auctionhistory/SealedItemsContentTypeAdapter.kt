/*
 * Gives every index a null content type, whatever the sealed entry holds.
 */
package com.jalvera.london.ui.auctionhistory

class SealedItemsContentTypeAdapter(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
