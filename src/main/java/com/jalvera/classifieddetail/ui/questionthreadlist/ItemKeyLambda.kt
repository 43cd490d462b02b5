/*
 * Adapts a two-argument key function into a one-argument function of the index.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

private class ItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws if index is outside items.
        return key(index, items[index])
    }
}
