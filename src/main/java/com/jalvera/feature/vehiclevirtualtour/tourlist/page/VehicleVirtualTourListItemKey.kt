/*
 * Turns a per-item key function into an index-based one; each index must be valid for items.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

internal class VehicleVirtualTourListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
