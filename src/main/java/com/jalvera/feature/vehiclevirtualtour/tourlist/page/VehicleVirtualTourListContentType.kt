/*
 * Turns a per-item content-type function into an index-based one by looking each index up in
 * items.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

internal class VehicleVirtualTourListContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
