/*
 * Describes a selectable valuation list entry with its flags, name and id, passed around as a
 * Parcelable.
 */
package com.jalvera.model.vehicleevaluation.entity

import android.os.Parcelable

import com.google.common.base.Objects

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValuationListItem(
    var isReachedLastCategory: Boolean, var isDisabled: Boolean, var name: String?, var id: Long?
) : Parcelable {

    /**
     * Equal only for the exact same runtime class with matching flags, id and name. Objects.equal
     * lets two null names match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || VehicleValuationListItem::class.java != other.javaClass) return false
        val that = other as VehicleValuationListItem
        if (isReachedLastCategory != that.isReachedLastCategory) return false
        return if (isDisabled != that.isDisabled) false else id == that.id && Objects.equal(name, that.name)

    }

    /**
     * Hashes the same four fields that equals compares, with 31 as multiplier and null as 0. With
     * a null id, both flags false and a null name, every step stays 0 and the result is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + if (isReachedLastCategory) 1 else 0
        result = 31 * result + if (isDisabled) 1 else 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
