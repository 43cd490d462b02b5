/*
 * Wraps a label and its dependent enum values, handing them out as an immutable list.
 */
package com.jalvera.model.publishing.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.Section
import kotlinx.parcelize.Parcelize

@Parcelize
data class DependentValueResult(
        var label: String? = null,
        @SuppressWarnings("Range")
        var enumValues: List<Section.Element.EnumValue>? = null
) : Entity() {

    // Lazily replaces the stored list with an immutable copy, double-checked under the lock
    val enumVal: ImmutableList<Section.Element.EnumValue>?
        get() {
            // A null list returns null at once without taking the lock.
            val objects = enumValues ?: return null
            // Once swapped, the list is already immutable, so later reads skip synchronization.
            if (objects !is ImmutableList<*>) {
                synchronized(this) {
                    // Re-read under the lock, since another thread may have swapped the list after
                    // the first check.
                    val current = enumValues
                    if (current !is ImmutableList<*>) {
                        enumValues = ImmutableList.copyOf(current)
                    }
                }
            }
            // Reads the field again so the stored copy is returned, not the local snapshot.
            return enumValues as ImmutableList<Section.Element.EnumValue>?
        }
}
