/*
 * Serializable, possibly nested menu entry identified by categoryId alone; it prints as its text,
 * or an empty string when text is null.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
class MenuItem(
    val categoryId: Long,
    val focus: Boolean? = false,
    val subList: List<MenuItem>? = emptyList(),
    val text: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MenuItem

        // Text, focus and subList are ignored here and in hashCode, so items sharing a categoryId
        // are equal.
        return categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    override fun toString(): String {
        return text ?: ""
    }
}
