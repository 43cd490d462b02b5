/*
 * Gson-mapped model of a report comparison with four nullable metrics, each bound by its JSON key
 * to a status and rate pair. Every property defaults to null, so a missing key leaves its metric
 * null.
 */
package com.jalvera.model.report.performance.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType

/**
 * Report Comparision POJO model.
 */
data class ReportComparision(
    @SerializedName("userMessageCountTotal")
    var userMessageCountTotal: ComparisionStatusRate? = null,
    @SerializedName("favoriteCountTotal")
    var favoriteCountTotal: ComparisionStatusRate? = null,
    @SerializedName("viewCount")
    var viewCount: ComparisionStatusRate? = null,
    @SerializedName("classifiedCount")
    var classifiedCount: ComparisionStatusRate? = null
) {
    /**
     * The rate is kept as a String and is not parsed as a number here. The status is read into
     * PerformanceRateStatusType, and both stay null when absent.
     */
    data class ComparisionStatusRate(
        @SerializedName("status")
        var status: PerformanceRateStatusType? = null,
        @SerializedName("rate")
        var rate: String? = null
    )
}
