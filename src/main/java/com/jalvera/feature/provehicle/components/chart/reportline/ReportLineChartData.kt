package com.jalvera.feature.provehicle.components.chart.reportline

/**
 * colorHex and chartItems are nullable here, though LineChartItem needs both non-null.
 */
data class ReportLineChartData(
    val title: String?,
    val info: String?,
    val chartItems: List<LineChartUIModel>?,
    val subText: String?,
    val colorHex:String?,
    val isShowingCircle:Boolean
)
