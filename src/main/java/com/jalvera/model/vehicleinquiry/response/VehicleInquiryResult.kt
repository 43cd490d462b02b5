/*
 * Gson-mapped vehicle inquiry result for a chassis or plate number, with the damage count and
 * image content.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

/**
 * With every default set, an absent damageCount stays zero.
 */
data class VehicleInquiryResult(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("chassisOrPlateNumber")
    var chassisOrPlateNumber: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("damageCount")
    var damageCount: Int = 0,
    @SerializedName("imageContent")
    var imageContent: String? = null
)
