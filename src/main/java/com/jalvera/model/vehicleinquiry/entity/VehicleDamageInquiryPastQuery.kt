/*
 * Holds one past vehicle damage inquiry record as Gson reads it from JSON, with each property
 * bound to the JSON key of the same name.
 */
package com.jalvera.model.vehicleinquiry.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the four nullable properties have defaults, so id and the other required values must always
 * be passed, by name when a defaulted property is skipped.
 */
data class VehicleDamageInquiryPastQuery(

    @SerializedName("creationDate")
    var creationDate: Long,

    @SerializedName("userId")
    var userId: Int,

    @SerializedName("packageTransactionId")
    var packageTransactionId: Int,

    @SerializedName("paymentId")
    var paymentId: String,

    @SerializedName("updateDate")
    var updateDate: Long,

    @SerializedName("chassisOrPlate")
    var chassisOrPlate: String,

    @SerializedName("usageId")
    var usageId: Int,

    @SerializedName("operationStatus")
    var operationStatus: String? = null,

    @SerializedName("damageCount")
    var damageCount: Int? = 0,

    @SerializedName("refundStatus")
    var refundStatus: String? = null,

    @SerializedName("id")
    var id: Int,

    @SerializedName("inquiryType")
    var inquiryType: String? = ""
)
