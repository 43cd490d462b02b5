/*
 * Holds the returnUrl and Long usageId from JSON; either may be null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryUsePackageResponse(
    @SerializedName("returnUrl")
    var returnUrl: String?,
    @SerializedName("usageId")
    var usageId: Long?
)
