/*
 * Gives every index a null content type after reading its item.
 */
package com.jalvera.feature.london.ui.regular.list

class BidListIndexedContentType(
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
