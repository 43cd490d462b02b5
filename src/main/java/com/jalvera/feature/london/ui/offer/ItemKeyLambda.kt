package com.jalvera.feature.london.ui.offer

/** Key lambda for items(): maps an index to the key of the item at it. */
internal class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items; the key lambda must return a
     * unique key per item.
     */
    override fun invoke(index: Int): Any = key(
        items[index],
    )
}
