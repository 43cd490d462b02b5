/*
 * Turns a two-argument key function into an index-only lambda by fetching items[index] before
 * calling it. An index outside items throws.
 */
package com.jalvera.feature.sahi360.categories

import com.jalvera.domain.sahi360.model.QuickLinkDomainModel

private class Sahi360CategoryItemKey(
    private val key: (index: Int, item: QuickLinkDomainModel) -> Any,
    private val items: List<QuickLinkDomainModel>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
