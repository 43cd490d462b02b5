/*
 * Holds a decoded comment with an optional id and text, compared by value on both fields.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
class Comment(val id: Int? = null, val text: String?) {

    override fun equals(other: Any?): Boolean {
        // A null id matches only another null id.
        return if (this === other) true
        else other is Comment && id == other.id && text == other.text
    }

    override fun hashCode(): Int {
        return 31 * (id?.hashCode() ?: 0) + (text?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Comment(id=$id, text=$text)"
    }
}
