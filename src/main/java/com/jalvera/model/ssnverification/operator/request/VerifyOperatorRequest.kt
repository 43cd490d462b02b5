/*
 * Pairs a social security number with a mobile phone number string for Gson; both default to null.
 */
package com.jalvera.model.ssnverification.operator.request

import com.google.gson.annotations.SerializedName

data class VerifyOperatorRequest(
    @SerializedName("socialSecurityNumber")
    var socialSecurityNumber: Long? = null,
    @SerializedName("mobilePhoneNumber")
    var mobilePhoneNumber: String? = null
)
