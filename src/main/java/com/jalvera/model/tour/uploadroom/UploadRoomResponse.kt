/*
 * Maps an upload result from JSON through Gson: a temporary id, the image's location and name, an
 * entry time, dimensions, size and a user id. Every field is nullable, so any key missing from the
 * JSON is left null.
 */
package com.jalvera.model.tour.uploadroom

import com.google.gson.annotations.SerializedName

data class UploadRoomResponse(
    @SerializedName("temporaryId")
    val temporaryId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("entryDateTime")
    val entryDateTime: Long?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("userId")
    val userId: Double?
)
