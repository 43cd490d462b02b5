/*
 * Shows a line chart in Compose by wrapping a charting-library LineChart in an AndroidView.
 * createLineChart builds the bare view once, and configureChart runs on each update.
 * configureChart rebuilds the data set from the model's points, sets up both axes from the model's
 * value formatters, and picks either a fixed axis range or a marker. It assigns the chart data
 * last.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.chart.reportline.LineChartMarkerView
import com.ixterio.theme.SColor

@Composable
fun VehicleChartItem(
    model: VehicleLineChartUIModel,
    modifier: Modifier = Modifier
) {
    // The factory runs only once, but update runs again when the composable recomposes with a new
    // model, so every chart setting has to be applied in configureChart.
    AndroidView(
        factory = {
            createLineChart(it)
        },
        modifier = modifier,
        update = {
            configureChart(model, it)
        }
    )
}

fun createLineChart(context: Context) = LineChart(context)

fun configureChart(
    model: VehicleLineChartUIModel,
    chart: LineChart
) {
    // Points with a null y are dropped before mapping, so the y!! cannot throw; for example points
    // (0,1), (1,null), (2,3) give two entries.
    val lineData = model.points
        .filter { it.y != null }
        .map { Entry(it.x, it.y!!) }

    // Leaves headroom above the highest value on the y axis
    val maxY = model.points.maxByOrNull { (it.y ?: Float.MIN_VALUE) }?.y?.times(1.3f)

    // The data set is labelled with the model's title and drawn in the model's colour.
    val dataSet = LineDataSet(lineData, model.title).apply {
        p1(5f)
        setAxisDependency(YAxis.AxisDependency.LEFT)
        v1(4f)
        w1(6f)
        n1(false)
        x1(true)
        v(false)
        a(true)
        k1(false)
        t1(listOf(model.color.toArgb()))
        a1(0f)
        o1(SColor.Global.white.toArgb())
        X0(model.color.toArgb())
        q1()
    }

    val chartData = LineData(dataSet)

    chart.apply {
        setBorderWidth(0.2f)
        setDrawBorders(true)
        setDoubleTapToZoomEnabled(false)
        setDragEnabled(true)
        setScaleEnabled(true)
        legend.setEnabled(false)
        description.setEnabled(false)
        setExtraOffsets(0f, 8f, 8f, 8f)
        J()
        setPinchZoom(false)

        xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            P(true)
            l(12f)
            setTextColor(SColor.Primitive.axisLabel.toArgb())
            setValueFormatter(model.xValueFormatter)

            // Only an Int2StringValueFormatter sets the label count to the size of its labels
            // list, and forces it so that each label gets its own grid position.
            if (model.xValueFormatter is Int2StringValueFormatter) {
                val labels = (model.xValueFormatter as Int2StringValueFormatter).labels
                setLabelCount(labels.size, true)
                L(labels.size.toFloat() - 1)
                M(0f)
            }
        }

        axisLeft.apply {
            s0(0f)
            r0(0f)
            P(true)
            setTextColor(SColor.Primitive.axisLabel.toArgb())
            k(8f)
            setValueFormatter(model.yValueFormatter)
            if (model.yValueFormatter is Int2StringValueFormatter) {
                val labels = (model.yValueFormatter as Int2StringValueFormatter).labels
                setLabelCount(labels.size, true)
                L(labels.size.toFloat() - 1)
                M(0f)
            }
            // For large-number formatting the scaled maxY is used, falling back to 0f when it is
            // null.
            if (model.yValueFormatter is BigNumberPrettyFormatter) {
                L(maxY ?: 0f)
                M(0f)
            }
        }

        // all returns true for an empty list, so a chart with no points takes the all-zero branch;
        // a single null y makes this false.
        val isAllZero = model.points.all { it.y == 0f }

        // Without any non-zero value a fixed axis range is used and no marker is shown
        val marker: MarkerView? = if (isAllZero) {
            // These calls run after the axisLeft setup above, so in the all-zero case they
            // override any range set there.
            chart.axisLeft.M(0f)
            chart.axisLeft.L(if (model.yValueFormatter is BigNumberPrettyFormatter) 18000000f else 4f)
            null
        } else {
            // The marker gets both the context and the chart; setChartView below is skipped when
            // the marker is null.
            LineChartMarkerView(chart.context, chart, marketLayoutResourceId = R.layout.line_chart_marker_view)
        }

        axisRight.setEnabled(false)
        marker?.setChartView(chart)
        this.marker = marker
        // Data is assigned after all the settings so the chart is drawn with the final
        // configuration.
        data = chartData
    }
}
