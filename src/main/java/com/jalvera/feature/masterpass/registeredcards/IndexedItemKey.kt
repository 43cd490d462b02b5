/*
 * Maps an index to the key function's result for that index and its card, so index 2 gives key(2,
 * items[2]).
 */
package com.jalvera.feature.masterpass.registeredcards

import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel

class IndexedItemKey(
    val key: (Int, MasterpassCardItemDomainModel) -> Any,
    val items: List<MasterpassCardItemDomainModel>,
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
