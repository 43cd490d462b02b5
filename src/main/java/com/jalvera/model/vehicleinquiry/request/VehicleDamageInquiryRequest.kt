/*
 * Gson-serialized inquiry request holding an inquiry type and a plate-or-chassis value, both null
 * until set by the caller.
 */
package com.jalvera.model.vehicleinquiry.request

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryRequest(
        @SerializedName("vehicleDamageInquiryType")
        var vehicleDamageInquiryType: String? = null,
        @SerializedName("plateOrChassisValue")
        var plateOrChassisValue: String? = null
)
