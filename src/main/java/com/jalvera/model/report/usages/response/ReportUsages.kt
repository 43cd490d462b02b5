package com.jalvera.model.report.usages.response

import com.google.gson.annotations.SerializedName

/**
 * The store's real-estate analysis report quota: how many reports it may claim, how many it has
 * used (buyer and seller reports apart) and how many remain. Any count the server leaves out stays
 * null.
 */
data class ReportUsages(
    @SerializedName("totalClaim")
    var totalClaim: Int? = null,
    @SerializedName("totalUsage")
    var totalUsage: Int? = null,
    @SerializedName("totalBuyerReportUsage")
    var totalBuyerReportUsage: Int? = null,
    @SerializedName("totalSellerReportUsage")
    var totalSellerReportUsage: Int? = null,
    @SerializedName("remainingUsage")
    var remainingUsage: Int? = null,
    @SerializedName("corporateCallCenterPhone")
    var corporateCallCenterPhone: String? = null,
)
