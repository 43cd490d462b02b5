/*
 * Pairs an AppointmentDate with the TimeSlot entries offered on that day, decoded by Moshi's
 * generated adapter and Parcelable for passing between components.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both properties are nullable, so a missing timeSlots key yields null, which callers must tell
 * apart from an empty list.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppointmentDateWithTimeSlots(
    @Json(name = "appointmentDate")
    val appointmentDate: AppointmentDate?,
    @Json(name = "timeSlots")
    val timeSlots: List<TimeSlot>?
) : Parcelable, BaseRemoteDataModel()
