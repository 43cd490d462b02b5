/*
 * Gson-mapped reply to a vehicle damage inquiry request.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys stay false or null.
 */
data class VehicleDamageInquiryResponse(
    @SerializedName("hasResult")
    var isHasResult: Boolean = false,
    @SerializedName("queryTransactionId")
    var queryTransactionId: Long? = null
)
