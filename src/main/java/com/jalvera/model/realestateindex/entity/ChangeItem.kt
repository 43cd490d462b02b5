/*
 * Holds one city or town entry with its ids, names and a numeric change value, filled by Gson.
 */
package com.jalvera.model.realestateindex.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and the all-default parameters also give a no-argument
 * constructor.
 */
@Parcelize
data class ChangeItem(
        @SerializedName("cityId")
        var cityId: Int? = null,
        @SerializedName("townId")
        var townId: Int? = null,
        @SerializedName("value")
        var value: Double? = null,
        @SerializedName("cityName")
        var cityName: String? = null,
        @SerializedName("townName")
        var townName: String? = null
) : Parcelable
