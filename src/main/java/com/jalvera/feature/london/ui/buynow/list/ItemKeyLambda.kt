/*
 * Maps a list index to a caller-defined key built from that index and its item.
 */
package com.jalvera.feature.london.ui.buynow.list

class ItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
