/*
 * A Parcelable, JSON-mapped selectable place, made of an optional nested address, an early date
 * kept as a raw string and a nullable expertise flag, so any missing key becomes null.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectablePlace(
    @Json(name = "address") val address: SelectablePlaceAddress?,
    @Json(name = "earlyDate") val earlyDate: String?,
    @Json(name = "jalveraExpertise") val jalveraExpertise: Boolean?
) : BaseRemoteDataModel(), Parcelable
