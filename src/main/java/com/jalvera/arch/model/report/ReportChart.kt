/*
 * Holds one chart with its title, chart type and list of series, read from JSON by Gson and
 * parcelable for passing between Android components.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportChart(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val chartType: ReportChartType = ReportChartType.line,
    @SerializedName("data")
    val data: ArrayList<ReportChartGraph>
) : Parcelable
