/*
 * Holds one labelled, titled section of EuroTax elements as a parcelized Entity. Its element list
 * is handed out as a Guava ImmutableList: a plain list is converted once, under a lock, and the
 * copy is kept for later calls.
 */
package com.jalvera.model.eurotax.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class EuroTaxSection(
    var label: String? = null,
    var title: String? = null,
    private var elements: List<EuroTaxElement>? = null
) : Entity() {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getElements(): ImmutableList<EuroTaxElement>? {
        if (elements == null) {
            return null
        }
        // Already converted, so this path returns without taking the lock.
        if (elements is ImmutableList<*>) {
            return elements as ImmutableList<EuroTaxElement>?
        }
        synchronized(this) {
            val current = elements
            // Checked again inside the lock because another thread may have converted the list
            // after the earlier check.
            if (current !is ImmutableList<*> && current != null) {
                elements = ImmutableList.copyOf(current)
            }
        }
        return elements as ImmutableList<EuroTaxElement>?
    }

    /**
     * Prints the raw field, so it does not trigger the conversion.
     */
    override fun toString(): String {
        return "EuroTaxSection{" +
                "label='" + label + '\'' +
                ", title='" + title + '\'' +
                ", elements=" + elements +
                '}'
    }
}
