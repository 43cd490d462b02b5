/*
 * Response wrapper pairing the list of analytics reports with the user filter, both required,
 * non-null properties.
 */
package com.jalvera.model.report.performance.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.widgets.response.Report

data class PerformanceReportResponse(
    @SerializedName("analyticsReport")
    val analyticsReport: ArrayList<Report>,

    @SerializedName("userFilter")
    val userFilter: UserFilter
)
