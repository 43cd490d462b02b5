/*
 * Gson-mapped vehicle inquiry history entry.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys simply stay null.
 */
data class VehicleInquiryHistoryData (
    @SerializedName("userId") var userId: String?,
    @SerializedName("refundId") var refundId: Int?,
    @SerializedName("image") var image: String?
)
