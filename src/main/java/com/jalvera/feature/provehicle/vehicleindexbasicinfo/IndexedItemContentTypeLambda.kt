/*
 * Content-type lambda for indexed lazy list items that yields null for every index.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

internal class IndexedItemContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
