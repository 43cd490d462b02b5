/*
 * Pairs the totalCount with the list read from the "objects" key, which is null when that key is
 * absent.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryPastQueriesResponse(
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("objects")
    var pastQueries: List<VehicleDamageInquiryPastQuery>? = null
)
