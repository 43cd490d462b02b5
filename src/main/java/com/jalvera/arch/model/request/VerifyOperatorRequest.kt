/*
 * Request body that starts operator verification by pairing a social security number with a mobile
 * phone number, both nullable.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOperatorRequest(
    @SerializedName("socialSecurityNumber")
    var socialSecurityNumber: Long? = null,

    @SerializedName("mobilePhoneNumber")
    var mobilePhoneNumber: String? = null
)
