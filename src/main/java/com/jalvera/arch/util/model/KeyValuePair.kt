/*
 * Holds a nullable key and a non-null text value as a parcelable pair that prints as its value
 * alone; two pairs are equal only when their runtime classes match exactly and both key and value
 * match, with a null key matching only another null key.
 */
package com.jalvera.arch.util.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class KeyValuePair(open var key: String?, @JvmField var value: String) : Parcelable {

    /**
     * Java callers read the value both as the field and through this getter.
     */
    fun getValue(): String = value

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null) return false
        // Exact class matching keeps a KeyValuePair from equaling a subclass instance with the
        // same key and value.
        if (javaClass != obj.javaClass) return false
        val other = obj as KeyValuePair
        if (key == null) {
            if (other.key != null) return false
        } else if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        result = prime * result + (key?.hashCode() ?: 0)
        result = prime * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return value
    }

    override fun describeContents(): Int {
        return 0
    }
}
