/*
 * Holds one car park address as an immutable value with every field nullable, pairing coordinates
 * and address text with an id, name and rank per location level.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Ids and ranks are Long and coordinates are Double, while dateCreated stays a String, so no date
 * parsing happens here.
 */
data class SellerCarParkAddressDomainModel(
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
) : BaseDomainModel()
