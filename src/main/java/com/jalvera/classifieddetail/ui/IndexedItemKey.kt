/*
 * Turns an (index, item) key function into a key function that takes only an index; an index
 * outside the list throws.
 */
package com.jalvera.classifieddetail.ui

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return this.key(index, this.items[index])
    }
}
