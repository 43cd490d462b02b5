package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The car park the seller's vehicle is kept at, with its place in the location hierarchy.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SellerCarParkAddress(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "quarterId") val quarterId: Long? = null,
    @Json(name = "relatedId") val relatedId: Long? = null,
    @Json(name = "relatedObjectType") val relatedObjectType: String? = null,
    @Json(name = "addressType") val addressType: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "header") val header: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "fullAddress") val fullAddress: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "dateCreated") val dateCreated: String? = null,
    @Json(name = "cityRank") val cityRank: Long? = null,
    @Json(name = "countryRank") val countryRank: Long? = null,
    @Json(name = "districtRank") val districtRank: Long? = null,
    @Json(name = "quarterRank") val quarterRank: Long? = null,
    @Json(name = "townRank") val townRank: Long? = null,
    @Json(name = "ukey") val ukey: String? = null,
    @Json(name = "countryId") val countryId: Long? = null,
    @Json(name = "townId") val townId: Long? = null,
    @Json(name = "cityId") val cityId: Long? = null,
    @Json(name = "countryName") val countryName: String? = null,
    @Json(name = "townName") val townName: String? = null,
    @Json(name = "districtName") val districtName: String? = null,
    @Json(name = "quarterName") val quarterName: String? = null,
    @Json(name = "districtId") val districtId: Long? = null,
    @Json(name = "cityName") val cityName: String? = null,
    @Json(name = "locationId") val locationId: String? = null
) : Parcelable
