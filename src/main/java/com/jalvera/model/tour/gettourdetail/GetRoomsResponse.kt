/*
 * Models one room in a tour-detail response as Gson reads it from JSON, using the key given in
 * each SerializedName; each room nests its notes and its relations to other rooms.
 */
package com.jalvera.model.tour.gettourdetail

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection and skips the constructor, so the defaults here are not
 * applied and a missing key leaves the property null.
 */
data class GetRoomsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("virtualTourId")
    val virtualTourId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("floor")
    val floor: Int,
    @SerializedName("roomOrder")
    val roomOrder: Int,
    @SerializedName("status")
    val status: RoomStatus,
    @SerializedName("notes")
    val notes: List<ImageNoteResponse>? = null,
    @SerializedName("relations")
    val relations: List<RoomRelationResponse>? = null,
    @SerializedName("tourUrl")
    val tourUrl: String?,
    @SerializedName("startingPoint")
    val startingPoint: Boolean? = null,
    @SerializedName("editorUrl")
    val editorUrl: String? = null,
    @SerializedName("roomTypeCode")
    val roomTypeCode: String? = null
)
