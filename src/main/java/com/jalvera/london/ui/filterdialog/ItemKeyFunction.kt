/*
 * Turns a per-item key function into per-index form for lazy lists.
 */
package com.jalvera.london.ui.filterdialog

internal class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
