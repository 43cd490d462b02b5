/*
 * One page of past damage inquiries read from the JSON key objects; the list may be null, and
 * totalCount must be given when built in code.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery

data class VehicleDamageInquiryPastQueriesResponse(
        @SerializedName("totalCount")
        var totalCount: Int,
        @SerializedName("objects")
        var pastQueries: List<VehicleDamageInquiryPastQuery>? = null
)
