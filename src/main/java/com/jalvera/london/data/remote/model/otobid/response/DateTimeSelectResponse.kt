/*
 * Carries the vehicle info, appointment address and list of appointment dates with time slots, all
 * nullable; Moshi generates its JSON adapter and Parcelize lets it travel in a Parcel.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DateTimeSelectResponse(

    @Json(name = "vehicleInfo")
    val vehicleInfo: VehicleInfo?,
    @Json(name = "appointmentAddress")
    val appointmentAddress: AppointmentAddress?,
    @Json(name = "appointmentDateWithTimeSlots")
    val appointmentDateWithTimeSlots: List<AppointmentDateWithTimeSlots>?

) : BaseResponse(), Parcelable // ktlint-disable filename
