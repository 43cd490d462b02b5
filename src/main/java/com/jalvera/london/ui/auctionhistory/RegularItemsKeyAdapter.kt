/*
 * Builds each lazy list key by passing the index and its entry to key.
 */
package com.jalvera.london.ui.auctionhistory

class RegularItemsKeyAdapter(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
