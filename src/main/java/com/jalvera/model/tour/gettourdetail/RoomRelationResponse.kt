/*
 * Describes a link from one room id to another, with the target's title, an X/Y point and an
 * approved flag.
 */
package com.jalvera.model.tour.gettourdetail

import com.google.gson.annotations.SerializedName

data class RoomRelationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("fromRoomId")
    val fromRoomId: Long,
    @SerializedName("toRoomId")
    val toRoomId: Long,
    @SerializedName("toRoomTitle")
    val toRoomTitle: String,
    @SerializedName("coordinateX")
    val coordinateX: Double,
    @SerializedName("coordinateY")
    val coordinateY: Double,
    @SerializedName("approved")
    val approved: Boolean
)
