/*
 * Adds latitude and longitude to a town, exposes them through LocationDetails, and includes them
 * in equality and hashing alongside the town's own.
 */
package com.jalvera.model.location.town

import com.jalvera.model.base.entity.LocationDetails

import kotlinx.parcelize.Parcelize

@Parcelize
data class TownWithDetails(var idTownWithDetails: String? = null, var labelTownWithDetails: String? = null,
                      var lattitude: Float = 0f, var longtitude: Float = 0f) : Town(idTownWithDetails, labelTownWithDetails), LocationDetails {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        if (javaClass != other?.javaClass) return false
        other as TownWithDetails
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        if (lat.toBits() != other.lat.toBits()) return false
        if (lon.toBits() != other.lon.toBits()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A coordinate of 0f has bit pattern 0, so it adds nothing after the multiply by 31.
        result = 31 * result + lat.toBits()
        result = 31 * result + lon.toBits()
        return result
    }

    override val lat: Float get() {
        return lattitude
    }

    override val lon: Float get() {
        return longtitude
    }
}
