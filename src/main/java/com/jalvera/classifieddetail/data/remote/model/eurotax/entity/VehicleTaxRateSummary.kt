/*
 * Holds a tax value together with the minimum and maximum age it is tied to, with all fields
 * nullable, for kotlinx serialization and Android Parcel passing, and with equality and hashing
 * based on minAge, maxAge and taxValue.
 */
package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class VehicleTaxRateSummary(
    var minAge: Int? = null,
    var maxAge: Int? = null,
    var taxValue: Double? = null
) : Parcelable {
    override fun toString(): String {
        return "VehicleTaxRateSummary{minAge=$minAge, maxAge=$maxAge, taxValue=$taxValue}"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VehicleTaxRateSummary) return false
        if (minAge != o.minAge) return false
        return if (maxAge != o.maxAge) {
            false
        } else taxValue == o.taxValue
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so minAge 2 with both other fields null gives 2, then 62, then
        // 1922.
        var result = minAge?.hashCode() ?: 0
        result = 31 * result + (maxAge?.hashCode() ?: 0)
        result = 31 * result + (taxValue?.hashCode() ?: 0)
        return result
    }
}
