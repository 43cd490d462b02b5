package com.jalvera.feature.mostfavorite

/** Content type for an item index; every item shares the null content type. */
internal class MostFavoriteItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items.
        items[index]
        return null
    }
}
