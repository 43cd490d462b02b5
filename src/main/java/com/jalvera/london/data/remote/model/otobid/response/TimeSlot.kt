/*
 * Describes one slot with a numeric id, start and end strings and two flags. All are nullable and
 * have no defaults, so any key missing from the JSON is decoded as null. Parcelize provides the
 * Parcelable implementation.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TimeSlot(
    @Json(name = "slotId") val slotId: Long?,
    @Json(name = "start") val start: String?,
    @Json(name = "end") val end: String?,
    @Json(name = "open") val open: Boolean?,
    @Json(name = "runningOut") val runningOut: Boolean?
) : BaseRemoteDataModel(), Parcelable
