/*
 * Holds the roomId that Gson reads from the JSON returned when an area is created.
 */
package com.jalvera.model.tour.createarea

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAreaResponse(
    @SerializedName("roomId")
    var roomId: String?,
) : Parcelable
