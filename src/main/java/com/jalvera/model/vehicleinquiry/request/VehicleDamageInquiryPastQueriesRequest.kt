/*
 * Gson-serialized request for past damage inquiries, carrying a chassis-or-plate value plus offset
 * and page size, defaulting to 10.
 */
package com.jalvera.model.vehicleinquiry.request

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryPastQueriesRequest(
        @SerializedName("chassisOrPlate")
        var chassisOrPlate:String = "",
        @SerializedName("offset")
        var offset: Int = 0,
        @SerializedName("size")
        val size: Int = 10
)
