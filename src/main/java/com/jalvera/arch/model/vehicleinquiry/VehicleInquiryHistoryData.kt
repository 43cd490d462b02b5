/*
 * Holds one inquiry history entry that Gson maps from the userId, refundId and image JSON keys.
 */
package com.jalvera.arch.model.vehicleinquiry

import com.google.gson.annotations.SerializedName

data class VehicleInquiryHistoryData (
        @SerializedName("userId") var userId: String?,
        @SerializedName("refundId") var refundId: Int?,
        @SerializedName("image") var image: String?
)
