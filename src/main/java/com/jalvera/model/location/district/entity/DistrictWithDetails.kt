/*
 * A District that also carries latitude and longitude. The id and label go to the District
 * constructor, and the coordinates are exposed through LocationDetails from private fields that
 * default to 0.
 */
package com.jalvera.model.location.district.entity

import com.jalvera.model.base.entity.District
import com.jalvera.model.base.entity.LocationDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistrictWithDetails(
    val idDistrictWithDetails: String? = null,

    val labelDistrictWithDetails: String? = null,

    private var lattitude: Float = 0.toFloat(),

    private var longtitude: Float = 0.toFloat()

) : District(idDistrictWithDetails, labelDistrictWithDetails), LocationDetails {

    override val lat: Float get() {
        return lattitude
    }

    override val lon: Float get() {
        return longtitude
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The superclass check runs first, then the exact class, then the coordinates.
        if (!super.equals(other)) return false

        // Requires the exact same class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as DistrictWithDetails

        // Comparing bits makes NaN equal NaN and 0.0 differ from -0.0. This matches
        // Float.hashCode, which is also derived from the bits.
        if (lat.toBits() != other.lat.toBits()) return false
        return lon.toBits() == other.lon.toBits()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    override fun toString(): String {
        return "DistrictWithDetails(idDistrictWithDetails=$idDistrictWithDetails, labelDistrictWithDetails=$labelDistrictWithDetails, lattitude=$lattitude, longtitude=$longtitude)"
    }
}
