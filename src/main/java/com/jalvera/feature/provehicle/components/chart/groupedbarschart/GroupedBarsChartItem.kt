/*
 * Draws a grouped bar chart in Compose by hosting a BarChart view, with a row of legend entries
 * underneath. The factory creates the view once, and the update callback reruns configureChart
 * each time it is called. configureChart turns each model into a bar data set, sets the x range
 * from the longest series and the y range from the tallest value, and groups the bars. When every
 * value is zero, a fixed 0 to 4 axis is used instead.
 */
package com.jalvera.feature.provehicle.components.chart.groupedbarschart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.feature.provehicle.components.chart.Marker
import com.jalvera.feature.provehicle.components.chart.legend.ChartLegend
import com.ixterio.theme.SColor

/**
 * Five zero-height bars at x 0 to 4, used when a series has no non-null y, so no data set is
 * empty.
 */
private fun placeholderEntries() = listOf(
    BarEntry(0f, 0f),
    BarEntry(1f, 0f),
    BarEntry(2f, 0f),
    BarEntry(3f, 0f),
    BarEntry(4f, 0f),
)

@Composable
fun GroupedBarsChartItem(
    chartData: Array<GroupedBarsChartUIModel>,
    modifier: Modifier = Modifier,
    xAxisValueFormatter: ValueFormatter? = null,
    yAxisValueFormatter: ValueFormatter? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs once; update applies the current arguments to the existing chart each
        // time it runs.
        AndroidView(
            factory = { context ->
                BarChart(context)
            },
            modifier = modifier,
            update = { chart ->
                configureChart(chartData, xAxisValueFormatter, yAxisValueFormatter, chart)
            }
        )

        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // One legend entry per model, in the same order as the data sets added in
            // configureChart.
            for (item in chartData) {
                ChartLegend(title = item.title, color = item.color)
            }
        }
    }
}

private fun configureChart(
    chartData: Array<GroupedBarsChartUIModel>,
    xAxisValueFormatter: ValueFormatter?,
    yAxisValueFormatter: ValueFormatter?,
    chart: BarChart
) {
    val data = BarData()

    for (item in chartData) {
        // Null y values are dropped rather than drawn as zero; for example, points (0,3), (1,null)
        // and (2,5) give bars at x 0 and 2 only.
        val entries = item.points
            .filter { it.y != null }
            .map {
                BarEntry(it.x, it.y!!)
            }.takeIf { it.isNotEmpty() } ?: placeholderEntries()

        val lineDataSet = BarDataSet(entries, item.title).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            isHighlightEnabled = false
            color = item.color.toArgb()
        }

        // These axis settings do not depend on the item, so each pass sets the same values.
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textSize = 12f
        chart.xAxis.textColor = SColor.Primitive.textColor.toArgb()
        chart.xAxis.setAvoidFirstLastClipping(true)
        chart.xAxis.setDrawLabels(true)
        chart.xAxis.granularity = 1f

        chart.axisLeft.spaceBottom = 0f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.xOffset = 12f
        chart.axisLeft.setDrawGridLines(true)
        chart.axisLeft.textColor = SColor.Primitive.textColor.toArgb()
        chart.axisLeft.granularity = 1f
        chart.axisLeft.isGranularityEnabled = false

        chart.axisRight.isEnabled = false

        chart.setNoDataTextColor(SColor.Alpha.Black.black80.toArgb())
        chart.setNoDataText(null)
        data.addDataSet(lineDataSet)
    }

    // Resets zoom and drag left over from earlier updates before the new ranges are set.
    chart.fitScreen()
    chart.isDragEnabled = true
    chart.isDoubleTapToZoomEnabled = false
    chart.isDragEnabled = true
    chart.setScaleEnabled(true)
    chart.setBorderWidth(0.5f)
    chart.legend.isEnabled = false
    chart.description.isEnabled = false
    chart.setExtraOffsets(-12f, 8f, 0f, 16f)
    chart.setPinchZoom(false)
    chart.xAxis.valueFormatter = xAxisValueFormatter
    chart.xAxis.yOffset = 10f
    chart.xAxis.axisMinimum = 0f
    // chartData must not be empty, because maxOf throws on an empty array; series of 4 and 6
    // points give an x range of 0 to 6.
    chart.xAxis.axisMaximum = chartData.maxOf { it.points.size }.toFloat()
    chart.axisLeft.valueFormatter = yAxisValueFormatter

    chart.setXAxisRenderer(
        CustomXAxisRenderer(
            chart.viewPortHandler,
            chart.xAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT)
        )
    )

    var hasData = false
    for (item in chartData) {
        // The loop stops at the first series with a y other than 0f, and a null y counts as
        // nonzero here.
        hasData = item.points.any { it.y != 0f }

        if (hasData) {
            // This is the maximum across all series, with null treated as 0; if the maximum is 20
            // and spaceTop is 10, newMax is 22 and the axis top is 23.
            val maxYValue = chartData.flatMap { it.points }.maxOf { it.y ?: 0f }
            // Leave headroom above the tallest bar
            val newMax = maxYValue + maxYValue / chart.axisLeft.spaceTop
            chart.axisLeft.axisMaximum = newMax + 1
            chart.axisLeft.setLabelCount(6, false)
            // The marker is attached only when some value is nonzero.
            val marker = Marker(chart.context)
            marker.chartView = chart
            chart.marker = marker
            break
        }
    }

    // Every value is zero: fall back to a fixed axis range
    if (!hasData) {
        // Five forced labels fall evenly on 0, 1, 2, 3 and 4.
        chart.axisLeft.axisMaximum = 4f
        chart.axisLeft.setLabelCount(5, true)
    }

    data.barWidth = 0.25f
    // With two series, each group spans 0.5 + 2 × 0.25 = 1 x unit, which matches the x
    // granularity.
    data.groupBars(0f, 0.5f, 0f)

    chart.data = data
    chart.setNoDataTextColor(SColor.Alpha.Black.black80.toArgb())
    chart.setNoDataText(null)
}
