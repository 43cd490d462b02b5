package com.jalvera.feature.london.ui.buynow.list

class ItemContentTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    // Every item shares the default (null) content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items, even though the result is unused.
        items[index]
        return null
    }
}
