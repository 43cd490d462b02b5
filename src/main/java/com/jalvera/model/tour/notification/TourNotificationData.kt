/*
 * Holds a tour notification parsed by Gson, with a tour id and its status, either of which is null
 * when the JSON omits it.
 */
package com.jalvera.model.tour.notification

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus

data class TourNotificationData(
    @SerializedName("virtualTourId")
    val virtualTourId: Long?,
    @SerializedName("status")
    val status: TourStatus?
)
