/*
 * Gson target for the report classified summary: report and classified counts plus a nested page.
 * Each field is nullable, so a missing key leaves it null.
 */
package com.jalvera.arch.model.report

import com.google.gson.annotations.SerializedName

data class RealEstateReportClassifiedResponse(
    @SerializedName("totalExpertiseReportCount")
    val totalExpertiseReportCount: Int? = null,

    @SerializedName("passiveClassifiedCount")
    val passiveClassifiedCount: Int? = null,

    @SerializedName("paging")
    val paging: RealEstateReportClassifiedPaging? = null,

    @SerializedName("activeClassifiedCount")
    val activeClassifiedCount: Int? = null
)
