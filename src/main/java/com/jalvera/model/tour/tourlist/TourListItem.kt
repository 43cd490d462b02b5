/*
 * Describes one tour entry as Gson reads it from JSON, each field nullable and mapped to the
 * same-named key.
 */
package com.jalvera.model.tour.tourlist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so items can travel in a Bundle.
 */
@Parcelize
data class TourListItem(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tourUrl")
    val tourUrl: String?
) : Parcelable
