/*
 * Gson fills this reply from JSON, and the performanceReportList key lands in the storeUsers
 * property as PerformanceReportItem entries.
 */
package com.jalvera.arch.model.performancereport

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.summary.Report

import java.util.ArrayList

data class PerformanceReportResponse(
    @SerializedName("analyticsReport")
    val analyticsReport: ArrayList<Report>,
    @SerializedName("performanceReportList")
    val storeUsers: ArrayList<PerformanceReportItem>
)
