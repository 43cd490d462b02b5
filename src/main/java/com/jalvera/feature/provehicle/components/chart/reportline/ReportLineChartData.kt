/*
 * Groups a chart's texts and items with its line colour and circle flag; every field but the flag
 * is nullable.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import com.jalvera.data.provehicle.remote.model.ChartItem

data class ReportLineChartData(
    val title: String?,
    val info: String?,
    val chartItems: List<ChartItem>?,
    val subText: String?,
    val colorHex:String?,
    val isShowingCircle:Boolean
)
