/*
 * Draws one or more series as a line chart in Compose, with a legend row beneath it. The chart
 * view is built once, and every recomposition passes the current list and formatters to
 * configureChart. That function rebuilds the line data, styles both axes and chooses how the
 * vertical labels are laid out. If every series is empty, the chart is left without data; if every
 * y is zero, the chart gets a fixed five-label axis and no marker.
 */
package com.jalvera.feature.provehicle.components.chart.multilinechart

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.feature.provehicle.components.chart.Marker
import com.jalvera.feature.provehicle.components.chart.formatter.MonthLabelFormatter
import com.jalvera.feature.provehicle.components.chart.legend.ChartLegend
import com.ixterio.theme.SColor

@Composable
fun MultiLineChartItem(
    modifier: Modifier = Modifier,
    list: List<MultiLineChartUIModel>?,
    xFormatter: ValueFormatter? = null,
    yFormatter: ValueFormatter? = null
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Box(contentAlignment = Alignment.Center) {
            // The factory runs once, but update runs on each recomposition, and configureChart
            // builds a fresh LineData from the current list every time.
            AndroidView(
                modifier = modifier,
                factory = { createLineChart(it) },
                update = { chart -> configureChart(list, xFormatter, yFormatter, chart) }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One legend entry per series, in list order; a null list leaves the row empty.
            list?.forEach {
                ChartLegend(it.title, it.color)
            }
        }
    }
}

fun createLineChart(context: Context): LineChart {
    return LineChart(context)
}

fun configureChart(
    list: List<MultiLineChartUIModel>?,
    xFormatter: ValueFormatter?,
    yFormatter: ValueFormatter?,
    chart: LineChart
) {
    val lineData = LineData()
    list?.forEach { it ->
        val points = it.points.filter { it.y != null }
        val entries = points.map { Entry(it.x, it.y!!) }
        val dataSet = LineDataSet(entries, it.title).apply {
            x1(false)
            y1(false)
            v(false)
            k1(false)
            q1()
            p1(3f)
            axisDependency = YAxis.AxisDependency.LEFT
            t1(listOf(it.color.toArgb()))
            o1(Color.White.toArgb())
            X0(it.color.toArgb())
        }
        chart.xAxis.valueFormatter = xFormatter
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.P(true)
        chart.xAxis.l(12f)
        chart.xAxis.h(SColor.Primitive.borderGray.toArgb())
        chart.xAxis.e0(false)
        chart.xAxis.S(1f)
        // Elvis binds tighter than >=, so the flag means (longest series size or 0) >= 15: a
        // 20-point series forces 15 labels, while a 10-point series does not.
        chart.xAxis.setLabelCount(15, list.maxOfOrNull { it.points.size } ?: 0 >= 15)

        // Only a MonthLabelFormatter supplies limit lines; null entries are dropped before each
        // line is styled and attached to the x axis.
        if (xFormatter is MonthLabelFormatter) {
            xFormatter.createLimitLines().filterNotNull().forEach { limitLine ->
                limitLine.w(1f)
                limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                limitLine.v(SColor.Primitive.borderGray.toArgb())
                limitLine.h(SColor.Primitive.borderGray.toArgb())
                limitLine.i(12f)
                chart.xAxis.m(limitLine)
            }
        }

        chart.axisLeft.valueFormatter = yFormatter
        chart.axisLeft.s0(0f)
        chart.axisLeft.M(0f)
        chart.axisLeft.P(true)
        chart.axisLeft.h(SColor.Primitive.borderGray.toArgb())
        chart.axisLeft.k(12f)
        chart.axisLeft.S(1f)

        chart.axisRight.g(false)

        lineData.a(dataSet)
    }
    chart.apply {
        J()
        isDragEnabled = true
        setDoubleTapToZoomEnabled(false)
        isDragEnabled = true
        setScaleEnabled(true)
        setBorderWidth(0.5f)
        legend.g(false)
        description.g(false)
        setExtraOffsets(-12f, 8f, 8f, 8f)
        setPinchZoom(false)
        setDrawBorders(true)
        setBorderColor(SColor.Primitive.borderGray.toArgb())
        setNoDataText("Yeterli veri yok")
        data =
            if (list?.all { it.points.isEmpty() } == true) null else lineData
        setNoDataTextColor(SColor.Alpha.Black.secondary.toArgb())
        setNoDataText(null)
    }
    val isAllPointsZero =
        list?.all { singleUiModel -> singleUiModel.points.all { it.y == 0f } } == true
    if (isAllPointsZero) {
        chart.axisLeft.L(4f)
        chart.axisLeft.setLabelCount(5, true)
    } else {
        // Here a non-null list must hold a point whose y is not 0, so maxOf never sees an empty
        // list; a null y counts as 0.
        val maxY = list?.flatMap { it.points }?.maxOf { it.y ?: 0f }
        chart.axisLeft.setLabelCount(6, false)
        if (maxY != null) {
            // If w() returns 5 and maxY is 50, offset is 10 and the value passed is 61.
            val offset = (maxY / chart.axisLeft.w())
            chart.axisLeft.L(maxY + offset + 1)
        } else {
            // Reached only for a null list, where this falls back to 0f.
            chart.axisLeft.L(list?.flatMap { it.points }?.maxOf { it.y ?: 0f } ?: 0f)
        }
        val marker = Marker(chart.context)
        marker.chartView = chart
        chart.marker = marker
    }

}
