/*
 * Holds a room notification parsed by Gson, where every field is nullable, so a key missing from
 * the JSON comes out as null.
 */
package com.jalvera.model.tour.notification

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus

/**
 * The JSON key "parameter", not "virtualTourId", fills virtualTourId.
 */
data class RoomNotificationData(
    @SerializedName("parameter")
    val virtualTourId: Long?,
    @SerializedName("status")
    val status: TourStatus?,
    @SerializedName("roomId")
    val roomId: Long?,
    @SerializedName("tourUrl")
    val tourUrl: String?
)
