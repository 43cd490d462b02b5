/*
 * Turns a per-item key function into one that takes an index, applying key to items[index].
 */
package com.jalvera.feature.london.ui.filter.filterdialog

class FilterDependentItemsKey(
    val key: (item: Any?) -> Any,
    val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
