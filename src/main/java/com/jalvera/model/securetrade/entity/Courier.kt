/*
 * Holds a courier's numeric id, name, web URL and display name, with equality, hashing and
 * toString written out over all four fields, private ones included.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class Courier(
    var id: Long? = null,
    private var name: String? = null,
    private var webUrl: String? = null,
    var prettyName: String? = null
) : Entity(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Courier) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (webUrl != other.webUrl) return false
        if (prettyName != other.prettyName) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in declaration order with multiplier 31, and each null counts as 0,
        // which matches equals treating two nulls as equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (prettyName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Courier(id=$id, name=$name, webUrl=$webUrl, prettyName=$prettyName)"
    }
}
