/*
 * Maps one past inquiry record read from JSON, with each property bound to the key in its
 * annotation; dates are Long values while record and user ids are Int.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the last four non-id properties are nullable, and damageCount and inquiryType also take
 * defaults when built from Kotlin.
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
