/*
 * Holds one browsing element value: a list of key-value parameters with a text form, a default
 * flag and extra bundle data. It is parcelable so it can pass between Android components.
 */
package com.jalvera.ui.browsing

import android.os.Bundle
import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.arch.util.model.KeyValuePair
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElementValue(
    var parameters: List<KeyValuePair>? = null,
    var textRepresentation: String? = null,
    var defaultValue: Boolean? = false,
    var extras: Bundle? = null
) : Entity(), Parcelable {

    // Equality and hash only take the parameters into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        val other1 = other as ElementValue?
        return if (parameters == null) {
            other1!!.parameters == null
        } else parameters == other1!!.parameters
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // A null list gives 31 * 1 + 0 = 31; otherwise the list's own hash is added, so values
        // that are equal always share a hash.
        result = prime * result + if (parameters == null) 0 else parameters.hashCode()
        return result
    }

    /**
     * Returns false for a null or empty list, or when the only pair has key "category". A single
     * "price" pair, or two pairs of any keys, returns true.
     */
    fun isFilter(): Boolean {
        if (parameters == null) {
            return false
        }
        return if (parameters!!.isEmpty()) {
            false
        } else parameters!!.size != 1 || parameters!![0].key != "category"
    }
}
