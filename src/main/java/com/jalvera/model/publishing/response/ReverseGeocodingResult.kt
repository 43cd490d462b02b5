/*
 * Mutable, Parcelable result of reverse geocoding that carries an id, name and rank for each level
 * from country down to quarter, plus region and parent region ids and names.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments: unset numeric ids
 * and ranks stay 0 and unset strings stay null.
 */
@Parcelize
class ReverseGeocodingResult(
    var id: String? = null,
    var status: String? = null,
    var cityId: Long = 0,
    var townId: Long = 0,
    var districtId: Long = 0,
    var quarterId: Long = 0,
    var countryId: Long = 0,
    var countryName: String? = null,
    var cityName: String? = null,
    var townName: String? = null,
    var districtName: String? = null,
    var quarterName: String? = null,
    var regionName: String? = null,
    var countryRank: Int = 0,
    var cityRank: Int = 0,
    var regionId: Long = 0,
    var regionRank: Int = 0,
    var townRank: Int = 0,
    var districtRank: Int = 0,
    var quarterRank: Int = 0,
    var parentRegionName: String? = null,
    var ukey: String? = null,
    var parentRegionId: Long = 0
) : Entity(), Parcelable
