/*
 * Turns a per-item content-type function into the per-index form a lazy list expects.
 */
package com.jalvera.london.ui.filterdialog

internal class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
