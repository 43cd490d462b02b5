/*
 * Request body naming a report type, an interval and the user ids to report on, with optional
 * start and end date strings and storeSelected defaulting to true.
 */
package com.jalvera.model.report.performance.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.Interval

/**
 * The property internal is read and written under the JSON key interval.
 */
data class PerformanceReportRequestData(

    @SerializedName("reportType")
    var reportType: ReportType,

    @SerializedName("interval")
    var internal: Interval,

    @SerializedName("userIds")
    var userIds: ArrayList<Long>,

    @SerializedName("storeSelected")
    var storeSelected: Boolean = true,

    @SerializedName("dateStart")
    var dateStart: String? = null,

    @SerializedName("dateEnd")
    var dateEnd: String? = null

)
