/*
 * Holds one classified entry in the tour model; Gson reads it from JSON, and Parcelable lets it be
 * written to a Parcel.
 */
package com.jalvera.model.tour.classifieds

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; the JSON key live maps
 * to isLive, which is an Int rather than a Boolean.
 */
@Parcelize
data class TourClassifiedsResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("live")
    val isLive: Int?,
    @SerializedName("secureTrade")
    val isSecureTrade: Boolean?
) : Parcelable
