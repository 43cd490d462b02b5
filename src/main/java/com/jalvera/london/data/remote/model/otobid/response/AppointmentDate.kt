/*
 * Describes one appointment day as three strings read from the remote JSON; it extends
 * BaseRemoteDataModel and is Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All three values stay raw, nullable strings, and nothing here parses date, so callers handle any
 * formatting or parsing themselves.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppointmentDate(
    @Json(name = "date")
    val date: String?,
    @Json(name = "dateFormatted")
    val dateFormatted: String?,
    @Json(name = "dayOfWeek")
    val dayOfWeek: String?
) : Parcelable, BaseRemoteDataModel()
