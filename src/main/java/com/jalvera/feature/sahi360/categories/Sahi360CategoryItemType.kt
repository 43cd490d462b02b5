/*
 * A content-type function that returns null for every row index, so all rows share one type.
 * Reading the list still throws for an out-of-range index.
 */
package com.jalvera.feature.sahi360.categories

import com.jalvera.domain.sahi360.model.QuickLinkDomainModel

private class Sahi360CategoryItemType(
    private val items: List<QuickLinkDomainModel>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
