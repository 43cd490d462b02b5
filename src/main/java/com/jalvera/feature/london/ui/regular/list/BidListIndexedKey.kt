/*
 * Builds each index's list key by passing the index and its item to key.
 */
package com.jalvera.feature.london.ui.regular.list

class BidListIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
