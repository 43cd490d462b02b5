/*
 * Holds one customer request record read from JSON, with each property bound by Gson to the key in
 * its SerializedName annotation, and passes it between Android components as a Parcelable. Every
 * property is nullable, so a key missing from the payload leaves its field null instead of failing
 * the parse.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; dates stay as unparsed
 * strings, and list elements may themselves be null.
 */
@Parcelize
data class RequestsItem(

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("cities")
    val cities: List<CitiesItem?>? = null,

    @SerializedName("clientName")
    val clientName: String? = null,

    @SerializedName("quarters")
    val quarters: List<QuartersItem?>? = null,

    @SerializedName("uniqueName")
    val uniqueName: String? = null,

    @SerializedName("classifiedCount")
    val classifiedCount: Int? = null,

    @SerializedName("dateEnd")
    val dateEnd: String? = null,

    @SerializedName("categoryName")
    val categoryName: String? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("dateStart")
    val dateStart: String? = null,

    @SerializedName("requestId")
    val requestId: Int? = null,

    @SerializedName("towns")
    val towns: List<TownsItem?>? = null,

    @SerializedName("minPrice")
    val minPrice: Long? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("maxPrice")
    val maxPrice: Long? = null

) : Parcelable
