/*
 * Request body carrying a supercode, city id, km value and year, each nullable with a default of
 * null; it extends BaseRequest, is Parcelable, and is set up for both Moshi and kotlinx
 * serialization.
 */
package com.jalvera.london.data.remote.model.otobid.request

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class OtoBidVehicleATSTrasformRequest(
    @Json(name = "supercode")
    val supercode: String? = null,
    @Json(name = "cityId")
    val cityId: Int? = null,
    @Json(name = "km")
    val km: Int? = null,
    @Json(name = "year")
    val year: String? = null,
) : BaseRequest(), Parcelable
