/*
 * Gson-mapped data holder for a social security number, verification type and track id; each field
 * defaults to null.
 */
package com.jalvera.model.ssnverification.operator.request

import com.google.gson.annotations.SerializedName

data class VerifyOperatorConfirmRequest(
    @SerializedName("socialSecurityNumber")
    var socialSecurityNumber: Long? = null,
    @SerializedName("verificationType")
    var verificationType: String? = null,
    @SerializedName("trackId")
    var trackId: String? = null
)
