/*
 * Holds one appointment location returned by the remote service: an id, a name, the full address,
 * coordinates and city, each of them nullable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so instances can travel in Android bundles; JSON goes through the generated
 * AppointmentAddressJsonAdapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppointmentAddress(
    @Json(name = "addressId")
    val addressId: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "fullAddress")
    val fullAddress: String?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "cityId")
    val cityId: Int?,
    @Json(name = "cityName")
    val cityName: String?,
) : BaseRemoteDataModel(), Parcelable
