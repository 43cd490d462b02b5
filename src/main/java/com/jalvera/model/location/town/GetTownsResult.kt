/*
 * Wraps an optional list of towns as a parcelable API result, hands it out as an immutable copy,
 * and compares and hashes results by that list alone.
 */
package com.jalvera.model.location.town

import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTownsResult(private var towns: List<Town>? = null) : Entity(), Parcelable {

    // Swaps the stored list for an immutable copy the first time it is read
    fun getTowns(): ImmutableList<Town>? {
        // The outer check skips locking once the list is null or already immutable, and the inner
        // check stops a second thread from copying it again.
        if (towns != null && towns !is ImmutableList<Town>) {
            synchronized(this) {
                if (towns !is ImmutableList<Town>) {
                    towns = ImmutableList.copyOf(towns)
                }
            }
        }
        return towns as ImmutableList<Town>?
    }

    override fun hashCode(): Int {
        val prime = 31
        var result: Int
        result = 1
        // A null list hashes to 31 * 1 + 0 = 31.
        result = prime * result + (towns?.hashCode() ?: 0)
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (obj == null)
            return false
        if (obj.javaClass != GetTownsResult::class.java)
            return false
        val other = obj as GetTownsResult
        // Lists compare by content, so a list swapped for its immutable copy still equals the
        // original.
        if (towns == null) {
            if (other.towns != null)
                return false
        } else if (towns != other.towns)
            return false
        return true
    }

    override fun toString(): String {
        return "GetTownsResult [towns=$towns]"
    }
}
