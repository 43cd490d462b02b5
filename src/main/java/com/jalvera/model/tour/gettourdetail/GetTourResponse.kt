/*
 * Top level of the tour-detail response: the tour id, optional title, URL and status, and its
 * rooms; startingPoint here is a Long, while each room has a Boolean one.
 */
package com.jalvera.model.tour.gettourdetail

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus

data class GetTourResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("rooms")
    val rooms: List<GetRoomsResponse>,
    @SerializedName("tourUrl")
    val tourUrl: String? = null,
    @SerializedName("status")
    val status: TourStatus? = null,
    @SerializedName("startingPoint")
    val startingPoint: Long? = null
)
