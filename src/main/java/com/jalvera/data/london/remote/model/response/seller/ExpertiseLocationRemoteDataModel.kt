/*
 * Address record for an expertise location, with coordinates, full address text, city, town and
 * district ids, and a rank for each level.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field here also appears in SellerCarParkAddressRemoteDataModel, which adds address, ukey,
 * country id, place names and locationId.
 */
@Serializable
data class ExpertiseLocationRemoteDataModel(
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
    val dateCreated: String?,
    val cityId: Long?,
    val townId: Long?,
    val districtId: Long?,
    val districtRank: Long?,
    val cityRank: Long?,
    val countryRank: Long?,
    val quarterRank: Long?,
    val townRank: Long?
) : BaseRemoteDataModel()
