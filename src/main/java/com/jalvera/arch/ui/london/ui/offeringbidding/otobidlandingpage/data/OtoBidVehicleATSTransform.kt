/*
 * Holds a vehicle's supercode, city id and name, kilometres and year, mapped to and from JSON by
 * Gson under the serialized names and passed between Android components as a Parcelable.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtoBidVehicleATSTransform(
        @SerializedName("supercode") val supercode: String?,
        @SerializedName("cityId") var cityId: Int?,
        @SerializedName("cityName") var cityName: String?,
        @SerializedName("km") var km: Int?,
        @SerializedName("year") var year: String?
) : Parcelable
