/*
 * Holds the appointment-confirmation payload from the remote API, decoded by Moshi's generated
 * adapter and passed between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable without a default, so a missing or null JSON key decodes to null
 * instead of failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppointmentConfirmedInformationResponse(
    @Json(name = "deliverVehicleInformation")
    val deliverVehicleInformation: DeliverVehicleInformation?,
    @Json(name = "header")
    val header: String?,
    @Json(name = "infoText")
    val infoText: TextModel?
) : Parcelable
