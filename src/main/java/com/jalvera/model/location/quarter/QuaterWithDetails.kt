/*
 * Extends Quarter with a latitude and longitude pair exposed through LocationDetails, and compares
 * instances by Quarter's equality plus both coordinates.
 */
package com.jalvera.model.location.quarter

import com.jalvera.model.base.entity.LocationDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaterWithDetails(
    var idQuarterWithDetails: String? = null,
    var labelQuarterWithDetails: String? = null,
    var lattitude: Float = 0f,
    var longtitude: Float = 0f
) : Quarter(idQuarterWithDetails, labelQuarterWithDetails), LocationDetails {

    override val lat: Float
        get() = this.lattitude

    override val lon: Float
        get() = this.longtitude

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        // Exact class match, so a plain Quarter never equals this subclass even when super.equals
        // agrees.
        if (javaClass != other?.javaClass) return false
        other as QuaterWithDetails
        // Coordinates compare by bit pattern, so NaN equals NaN while 0f and -0f differ, in line
        // with Float.hashCode below.
        if (lat.toBits() != other.lat.toBits()) return false
        if (lon.toBits() != other.lon.toBits()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }
}
