package com.jalvera.model.location.country.entity

import com.jalvera.model.base.entity.LocationDetails
import kotlinx.parcelize.Parcelize

/**
 * Country with Lat and Lon params
 * @param idCountryWithDetails is the [id] of country
 * @param labelCountryWithDetails is the [label] of country
 * @param lattitude is lattitude detail
 * @param longtitude is longtitude detail
 */
@Parcelize
data class CountryWithDetails(
    private var idCountryWithDetails: String? = null,
    private var labelCountryWithDetails: String? = null,
    private var lattitude: Float = 0f,
    private var longtitude: Float = 0f
) : Country(idCountryWithDetails, labelCountryWithDetails), LocationDetails {
    override val lat: Float
        get() = lattitude
    override val lon: Float
        get() = longtitude

    /**
     * Compares coordinates by their bit patterns, so NaN equals NaN while 0f and -0f differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!super.equals(other)) {
            return false
        }
        if (CountryWithDetails::class.java != other?.javaClass) {
            return false
        }
        // Id and label are passed to Country() from the constructor, so
        // super.equals compares them.
        other as CountryWithDetails
        return lat.toBits() == other.lat.toBits() && lon.toBits() == other.lon.toBits()
    }

    /**
     * Hashes the same bit patterns that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + lat.toBits()
        result = 31 * result + lon.toBits()
        return result
    }
}
