/*
 * Holds a report-filter event as a Gson-mapped object whose JSON keys equal the property names.
 */
package com.jalvera.model.edr.funnel.base.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and nullable; pastSevenDays alone defaults to false instead of null.
 */
class ProAppReportFilterEdrRequest(
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("filterName")
    var filterName: String? = null,
    @SerializedName("filterValue")
    var filterValue: String? = null,
    @SerializedName("pastSevenDays")
    var pastSevenDays: Boolean? = false,
    @SerializedName("reportName")
    var reportName: String? = null,
    @SerializedName("subReportName")
    var subReportName: String? = null
)
