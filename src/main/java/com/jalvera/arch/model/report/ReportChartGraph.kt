/*
 * Describes one series within a chart: its legend, color and total, all kept as strings, plus its
 * data points, read from JSON by Gson.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportChartGraph(
    @SerializedName("legend")
    val legend: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("data")
    val data: ArrayList<ReportChartGraphItem>
) : Parcelable
