/*
 * Request body confirming operator verification for a social security number; verificationType and
 * trackId stay null until set, which Gson omits by default.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOperatorConfirmRequest(

    @SerializedName("socialSecurityNumber")
    var socialSecurityNumber: Long? = null,

    @SerializedName("verificationType")
    var verificationType: String? = null,

    @SerializedName("trackId")
    var trackId: String? = null

)
