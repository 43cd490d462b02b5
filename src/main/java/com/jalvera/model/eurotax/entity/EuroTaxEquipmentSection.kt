/*
 * Groups equipment entries under an optional title as a parcelable entity. The entry list is
 * private and read through getElements, which swaps a plain list for an immutable copy under a
 * lock on this section.
 */
package com.jalvera.model.eurotax.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class EuroTaxEquipmentSection(
    var title: String? = null,
    private var elements: List<EuroTaxEquipment>? = null
) : Entity() {

    // Replaces the backing list with an immutable copy once and returns the cached copy.
    fun getElements(): ImmutableList<EuroTaxEquipment>? {
        val current = elements ?: return null
        if (current !is ImmutableList) {
            synchronized(this) {
                // A second check under the lock keeps two threads from both copying the list.
                val latest = elements
                if (latest !is ImmutableList) {
                    elements = ImmutableList.copyOf(latest as Collection<EuroTaxEquipment>)
                }
            }
        }
        return elements as ImmutableList<EuroTaxEquipment>?
    }

    override fun toString(): String {
        return "EuroTaxEquipmentSection{" +
                "title='" + title + '\''.toString() +
                ", elements=" + elements +
                '}'.toString()
    }
}
