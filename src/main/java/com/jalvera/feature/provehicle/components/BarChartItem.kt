/*
 * Hosts a classic Android BarChart inside Compose and refills it from a list of bar models on
 * every update. The view is created once by the factory. Each update maps the models to entries,
 * names and colours, configures the x axis, the left axis and the disabled right axis, and then
 * attaches the data and styling. Entries are numbered from 1, and the x axis formatter turns a
 * matched entry back into the name at that number minus one.
 */
package com.jalvera.feature.provehicle.components

import android.content.Context
import android.graphics.Typeface

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
internal fun BarChartItem(
    modifier: Modifier = Modifier,
    list: List<BarChartUIModel>
) {
    // AndroidView calls the factory once to build the chart and reruns update on recomposition, so
    // a new list replaces the chart data in the same view.
    AndroidView(
        factory = {
            createBarChart(it)
        },
        modifier = modifier.withTestTag(testTag = BarChartItemTestTags.BAR_CHART_ITEM_PARENT),
        update = { barchart ->
            updateBarChartData(list, barchart)
        }
    )
}

private fun createBarChart(context: Context): BarChart {
    return BarChart(context)
}

private fun updateBarChartData(list: List<BarChartUIModel>, barchart: BarChart) {
    val xVals = list.map { it.yCoordinateName }
    // The first model is created with 1 as its position and the second with 2; a value of 3 is
    // stored as 3.1 and a null value as 0.
    val barData = list.mapIndexed { index, model ->
        BarEntry(index + 1f, model.yCoordinate?.let { it + 0.1f } ?: 0f)
    }
    // Colours stay aligned with entries by index; a model without a colour contributes null.
    val barColorsForChart = list.map { it.color?.toArgb() }
    // The result is null when the list is empty or the largest value is null. With a largest value
    // of 10, this gives 10 here.
    val axisRightMax = list.maxByOrNull { it.yCoordinate ?: Float.MIN_VALUE }?.yCoordinate
    val xAxis = configureXAxis(barchart, list.size)
    val dataSets = createBarDataSet(barData, barColorsForChart)
    val chartData = createBarData(dataSets)
    // configureYAxis applies the headroom, so a largest value of 10 becomes a top of 13. A null or
    // zero value falls back to a top of 5.
    configureYAxis(barchart, axisRightMax)
    configureRightAxis(barchart)
    val formatter = valueFormatter(barData, xVals)

    xAxis.setValueFormatter(formatter)
    applyBarChartStyle(barchart, chartData)
}

private fun valueFormatter(
    barData: List<BarEntry>?,
    xVals: List<String?>?
): ValueFormatter {
    return object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Only an entry whose f() equals the requested value matches. A match of 2 gives the
            // second name, and no match or a null name gives empty text.
            val yindex = barData?.firstOrNull { it.f() == value }?.f()?.toInt()

            return yindex?.let { xVals?.get(it - 1) }.orEmpty()
        }
    }
}

/**
 * Runs after the axes are configured and attaches the data. Zooming by double tap is turned off,
 * while dragging and scaling stay on.
 */
private fun applyBarChartStyle(chart: BarChart, data: BarData) {
    chart.setDoubleTapToZoomEnabled(false)
    chart.setDragEnabled(true)
    chart.setScaleEnabled(true)
    chart.legend.setEnabled(false)
    chart.description.setEnabled(false)
    chart.setExtraOffsets(0f, 8f, 8f, 8f)
    chart.setData(data)
    chart.axisLeft.S(1f)
    chart.setDrawValueAboveBar(true)
}

private fun createBarDataSet(
    barData: List<BarEntry>,
    barColorsForChart: List<Int?>
): BarDataSet {
    val barDataSet = BarDataSet(barData, "")
    barDataSet.Y0(barColorsForChart)
    barDataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    barDataSet.n(14f)
    // Bar value labels are bold and go through IntToFloatValueFormatter rather than the x axis
    // formatter.
    barDataSet.setValueFormatter(IntToFloatValueFormatter())

    return barDataSet
}

@Suppress("MagicNumber")
private fun createBarData(barDataSet: BarDataSet): BarData {
    val data = BarData(barDataSet)
    data.D(0.4f)

    return data
}

private fun configureXAxis(
    barchart: BarChart,
    listSize: Int
): XAxis {
    val xAxis = barchart.xAxis
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.l(12f)
    xAxis.M(0f)
    xAxis.L((listSize + 1).toFloat())
    xAxis.P(false)
    xAxis.l(12f)
    xAxis.h(SColor.Primitive.axisColor().toArgb())

    return xAxis
}

@Suppress("MagicNumber")
private fun configureYAxis(
    barchart: BarChart,
    axisRightMax: Float?
) {
    val aLSet = barchart.axisLeft

    aLSet.h(SColor.Primitive.axisColor().toArgb())
    aLSet.M(0f)
    aLSet.O(false)

    val multiplier = 1.3f
    val defaultMax = 5f
    val maxYForChart = axisRightMax?.takeIf { it != 0f }?.let {
        it * multiplier
    } ?: defaultMax
    aLSet.L(maxYForChart)
}

private fun configureRightAxis(barchart: BarChart) {
    barchart.axisRight.setEnabled(false)
}
