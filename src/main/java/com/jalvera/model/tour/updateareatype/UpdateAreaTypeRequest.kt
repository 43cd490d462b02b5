/*
 * Carries a nullable room type code under the JSON key roomTypeCode.
 */
package com.jalvera.model.tour.updateareatype

import com.google.gson.annotations.SerializedName

data class UpdateAreaTypeRequest(
    @SerializedName("roomTypeCode")
    val roomTypeCode: String?
)
