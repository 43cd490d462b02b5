/*
 * Holds an appointment's place and time as mapped from JSON by Moshi: address and city identifiers
 * and names, coordinates, date text and a time slot id. Every property is nullable and defaults to
 * null, so a missing key leaves that property empty.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentInfo(
    @Json(name = "addressId")
    val addressId: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "cityId")
    val cityId: Int? = null,
    @Json(name = "cityName")
    val cityName: String? = null,
    @Json(name = "fullAddress")
    val fullAddress: String? = null,
    @Json(name = "dateTimeFormatted")
    val dateTimeFormatted: String? = null,
    @Json(name = "appointmentDate")
    val appointmentDate: String? = null,
    @Json(name = "appointmentTimeSlotId")
    val appointmentTimeSlotId: Long? = null
) : BaseRemoteDataModel()
