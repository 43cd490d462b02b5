/*
 * A content-type lookup that throws for an index outside the list and returns null for every item.
 */
package com.jalvera.classifieddetail.ui

class NullItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
