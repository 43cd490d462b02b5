/*
 * Turns an index-only key lambda into one that also receives the item at that index.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

internal class IndexedItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
