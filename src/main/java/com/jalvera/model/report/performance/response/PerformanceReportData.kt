/*
 * Holds one performance report as read from JSON: report items, several totals kept as strings
 * rather than numbers, the user's id, name and type, comparison data and per-user hints. Every
 * property is mutable, and all but userId are nullable.
 */
package com.jalvera.model.report.performance.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.ReportItem
import com.jalvera.model.report.performance.entity.ReportComparision
import com.jalvera.model.report.performance.entity.ReportUserHint

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so a payload
 * missing a key leaves that property null, or 0 for userId.
 */
data class PerformanceReportData(
    @SerializedName("items")
    var items: List<ReportItem>? = null,

    @SerializedName("totalViewCount")
    var totalViewCount: String? = null,

    @SerializedName("totalMessageCount")
    var totalMessageCount: String? = null,

    @SerializedName("userPrettyName")
    var userPrettyName: String? = null,

    @SerializedName("userType")
    var userType: String? = null,

    @SerializedName("totalFavoriteCount")
    var totalFavoriteCount: String? = null,

    @SerializedName("totalPromotionCount")
    var totalPromotionCount: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("userId")
    var userId: Long = 0,

    @SerializedName("comparisons")
    var comparisons: ReportComparision? = null,

    @SerializedName("totalLiveClassifiedCount")
    var totalLiveClassifiedCount: String? = null,

    @SerializedName("userPerformanceReport")
    var userPerformanceReport: List<ReportUserHint>? = null
)
