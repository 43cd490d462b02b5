package com.jalvera.feature.mostfavorite

/**
 * Maps an item index to its key using the supplied key function.
 */
internal class MostFavoriteItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Throws if the index is outside items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
