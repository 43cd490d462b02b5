/*
 * Address record for an expertise location, with coordinates, administrative area ids and
 * per-level rank values; every field is nullable, and dateCreated stays a raw String.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Latitude and longitude are separate nullables, so one may be present without the other; the
 * country rank has no matching id field.
 */
data class ExpertiseLocationDomainModel(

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
    val townRank: Long?,

    ) : BaseDomainModel()
