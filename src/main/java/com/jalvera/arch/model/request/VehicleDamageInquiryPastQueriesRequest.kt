/*
 * Paged request for past damage inquiries by chassis or plate; offset starts at 0, and size
 * defaults to 10 and cannot change afterwards.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryPastQueriesRequest(
    @SerializedName("chassisOrPlate")
    var chassisOrPlate: String = "",

    @SerializedName("offset")
    var offset: Int = 0,

    @SerializedName("size")
    val size: Int = 10
)
