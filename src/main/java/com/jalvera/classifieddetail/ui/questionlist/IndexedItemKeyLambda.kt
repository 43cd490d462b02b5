/*
 * Turns a key function of index and item into one of index alone by looking up the item at each
 * index.
 */
package com.jalvera.classifieddetail.ui.questionlist

class IndexedItemKeyLambda<T>(
    private val key: (index: Int, item: T) -> Any,
    items: List<T>
) : (Int) -> Any {
    val indexedItemKeyLambda = { index: Int -> key(index, items.get(index)) }
    override fun invoke(query: Int): Any {
        return indexedItemKeyLambda(query)
    }
}
