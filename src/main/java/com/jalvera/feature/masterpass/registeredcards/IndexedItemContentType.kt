/*
 * Returns null as the content type for every row, but reading items[index] still throws on an
 * out-of-range index.
 */
package com.jalvera.feature.masterpass.registeredcards

import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel

class IndexedItemContentType(val items: List<MasterpassCardItemDomainModel>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
