/*
 * Holds the request body for creating an area, with title, floor, room type code and coordinates;
 * Gson writes it to JSON.
 */
package com.jalvera.model.tour.createarea

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Callers can fill the var fields after construction; title defaults to null and floor to 0, but
 * roomTypeCode and coordinates must be passed.
 */
@Parcelize
data class CreateAreaRequest(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("floor")
    var floor: Int? = 0,

    @SerializedName("roomTypeCode")
    var roomTypeCode: String?,

    @SerializedName("latitude")
    var latitude: Double?,

    @SerializedName("longitude")
    var longitude: Double?
) : Parcelable
