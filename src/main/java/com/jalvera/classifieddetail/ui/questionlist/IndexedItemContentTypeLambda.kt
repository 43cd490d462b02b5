/*
 * Maps each in-range index to a null content type after reading that item; out-of-range indexes
 * throw.
 */
package com.jalvera.classifieddetail.ui.questionlist

class IndexedItemContentTypeLambda<T>(items: List<T>) : (Int) -> Any? {
    val invoke = { index: Int ->
        items.get(index)
        null
    }
    override fun invoke(query: Int): Any? {
        return invoke.invoke(query)
    }
}
