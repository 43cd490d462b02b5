/*
 * Request body for a performance report; Gson writes the internal property under the key interval,
 * and storeSelected defaults to true.
 */
package com.jalvera.arch.model.performancereport

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PerformanceReportRequestData(
    @SerializedName("reportType")
    var reportType: ReportType,
    @SerializedName("interval")
    var internal: DailyReportInterval,
    @SerializedName("userIds")
    var userIds: ArrayList<Long>,
    @SerializedName("storeSelected")
    var storeSelected: Boolean = true
)
