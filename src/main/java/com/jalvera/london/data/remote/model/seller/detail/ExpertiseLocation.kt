package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Where the vehicle's expertise appointment takes place: the place's name and a map link to it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ExpertiseLocation(
    @Json(name = "locationName") val locationName: String?,
    @Json(name = "locationLink") val locationLink: String?
) : Parcelable
