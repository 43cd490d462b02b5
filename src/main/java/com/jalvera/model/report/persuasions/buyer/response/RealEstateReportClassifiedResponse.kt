/*
 * Holds the expertise report total, active and passive classified counts and paging data from a
 * report response; Gson fills fields by their serialized names, leaving absent ones null.
 */
package com.jalvera.model.report.persuasions.buyer.response

import com.google.gson.annotations.SerializedName

data class RealEstateReportClassifiedResponse(
    @SerializedName("totalExpertiseReportCount") val totalExpertiseReportCount: Int? = null,
    @SerializedName("passiveClassifiedCount") val passiveClassifiedCount: Int? = null,
    @SerializedName("paging") val paging: RealEstateReportClassifiedPaging? = null,
    @SerializedName("activeClassifiedCount") val activeClassifiedCount: Int? = null,
)
