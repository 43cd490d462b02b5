/*
 * Turns a per-item content-type function into one that takes an index, by applying contentType to
 * items[index].
 */
package com.jalvera.feature.london.ui.filter.filterdialog

class FilterDependentItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
