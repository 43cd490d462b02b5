/*
 * Gson-mapped request carrying an optional user id, a daily report interval and a report type
 * string, and counting two requests equal when all three fields match.
 */
package com.jalvera.model.report.performance.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.DailyReportInterval
import javax.annotation.concurrent.Immutable

@Immutable
data class PerformanceReportRequest(
    @SerializedName("userId")
    val userId: Long?,

    @SerializedName("interval")
    val interval: DailyReportInterval,

    @SerializedName("reportType")
    val reportType: String,
) {
    // Compares by exact runtime class rather than by instanceof
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other type returns false here, so the cast below cannot fail; the
        // generated hashCode covers the same three properties, so equal requests hash alike.
        if (javaClass != other?.javaClass) return false
        other as PerformanceReportRequest
        if (userId != other.userId) return false
        if (interval != other.interval) return false
        return reportType == other.reportType
    }
}
