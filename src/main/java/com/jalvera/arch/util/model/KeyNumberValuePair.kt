/*
 * Pairs a nullable key with a number; the number's text ("null" for a null number) becomes the
 * inherited value that toString returns, while equality and hashing compare the key and the number
 * itself.
 */
package com.jalvera.arch.util.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class KeyNumberValuePair(
    override var key: String?,
    val number: Number?
) : KeyValuePair(key, number.toString()), Parcelable {

    override fun toString(): String {
        return value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyNumberValuePair) return false
        if (key != other.key) return false
        // Boxed numbers of different types differ, so 1 as Int and 1 as Long are unequal though
        // both print "1".
        if (number != other.number) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + number.hashCode()
        return result
    }
}
