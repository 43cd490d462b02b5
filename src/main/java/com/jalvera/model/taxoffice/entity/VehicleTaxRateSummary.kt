/*
 * Parcelable entity holding an age range from minAge to maxAge with its taxValue; each defaults to
 * null.
 */
package com.jalvera.model.taxoffice.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleTaxRateSummary(
    var minAge: Int? = null,
    var maxAge: Int? = null,
    var taxValue: Double? = null,
) : Entity() {

    /**
     * Overrides the data-class format, and null fields print as null.
     */
    override fun toString(): String {
        return "VehicleTaxRateSummary{minAge=$minAge, maxAge=$maxAge, taxValue=$taxValue}"
    }
}
