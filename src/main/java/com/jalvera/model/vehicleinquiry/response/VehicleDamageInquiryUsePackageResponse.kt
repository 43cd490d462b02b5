/*
 * Gson-mapped reply to using a package: a return URL and a usage id.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryUsePackageResponse(
    @SerializedName("returnUrl")
    var returnUrl: String?,
    @SerializedName("usageId")
    var usageId: Long?
)
