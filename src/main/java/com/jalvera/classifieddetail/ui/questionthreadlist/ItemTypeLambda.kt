/*
 * Returns null for every index.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

private class ItemTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws for an index outside items.
        items[index]
        return null
    }
}
