/*
 * Serializable, possibly nested filter option whose display text falls back to its value and whose
 * equality rests on value alone.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FilterItem<T>(
    val text: String?,
    val key: String?,
    val value: T,
    val selected: Boolean? = false,
    val subCategory: List<FilterItem<T>>? = null
) {
    override fun toString(): String {
        // When both text and value are null, this prints an empty string.
        return text ?: value?.toString().orEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterItem<*>

        // Options that differ only in text, key, selected or subCategory still compare equal and
        // share a hash.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
