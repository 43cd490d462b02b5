/*
 * A Parcelable, JSON-mapped address for a selectable place, holding an id, a name, the full
 * address text, latitude and longitude, and a logo string. Every field is nullable, so any missing
 * JSON key becomes null instead of failing the read.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectablePlaceAddress(
    @Json(name = "addressId") val addressId: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "fullAddress") val fullAddress: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "logo") val logo: String?
) : BaseRemoteDataModel(), Parcelable
