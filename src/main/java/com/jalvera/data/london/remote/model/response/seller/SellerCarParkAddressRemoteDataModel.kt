/*
 * Address of the seller's car park: coordinates, full and short address, place ids and names from
 * country to quarter, and a rank per level.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * All 28 fields are nullable and have no default. Ids are Longs except locationId, which is a
 * String. latitude and longitude are Doubles, and dateCreated is a String.
 */
@Serializable
data class SellerCarParkAddressRemoteDataModel(
    val id: Long?,
    val quarterId: Long?,
    val relatedId: Long?,
    val relatedObjectType: String?,
    val addressType: String?,
    val status: String?,
    val header: String?,
    val latitude: Double?,
    val longitude: Double?,
    val fullAddress: String?,
    val address: String?,
    val dateCreated: String?,
    val cityRank: Long?,
    val countryRank: Long?,
    val districtRank: Long?,
    val quarterRank: Long?,
    val townRank: Long?,
    val ukey: String?,
    val countryId: Long?,
    val townId: Long?,
    val cityId: Long?,
    val countryName: String?,
    val townName: String?,
    val districtName: String?,
    val quarterName: String?,
    val districtId: Long?,
    val cityName: String?,
    val locationId: String?
) : BaseRemoteDataModel()
