/*
 * Holds area type items that Gson reads from the roomTypes key.
 */
package com.jalvera.model.tour.arealist

import com.google.gson.annotations.SerializedName

data class UserAreaTypeResponse(
    @SerializedName("roomTypes")
    val roomTypes: MutableList<AreaTypeItemResponse>
)
