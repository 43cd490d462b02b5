/*
 * Carries a place's city, quarter, town and location ids, plus coordinates and zoom. These are
 * read from the JSON keys named here, and the object passes between Android components as a
 * Parcelable.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
data class Detail(
    @SerializedName("cityId")
    var cityId: Int = 0,
    @SerializedName("quarterId")
    var quarterId: Int = 0,
    @SerializedName("townId")
    var townId: Int = 0,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0,
    @SerializedName("location_id")
    var locationId: Int = 0,
    @SerializedName("zoom")
    var zoom: Int = 0
): Parcelable
