/*
 * Shows a single-series line chart in Compose by hosting an MPAndroidChart LineChart view. The
 * factory creates the view once, and configureChart runs in the update block, rebuilding the data
 * set, axes, marker and label formatter from the UI models each time it runs. Each model's
 * coordinates become an entry, while its xCoordinateName is parsed as a numeric timestamp for both
 * the marker dates and the axis labels.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.jalvera.common.extensions.formatTimestamp

@Composable
fun LineChartItem(
    list: List<LineChartUIModel>,
    modifier: Modifier = Modifier,
    colorHex: String = "#38A0F4",
    isShowingCircle: Boolean
) {
    // Read during composition because configureChart needs a context to build the marker view.
    val context = LocalContext.current

    AndroidView(
        factory = ::createLineChart,
        modifier = modifier,
        update = { chart ->
            configureChart(list, isShowingCircle, colorHex, context, chart)
        }
    )
}

fun createLineChart(context: Context): LineChart {
    return LineChart(context)
}

private fun configureChart(
    list: List<LineChartUIModel>,
    isShowingCircle: Boolean,
    colorHex:String,
    context: Context,
    chart: LineChart
) {
    // Entries keep list order, so the marker's date list and the formatter's label list, both
    // mapped from the same list below, line up with them by index.
    val entries = ArrayList<Entry>(list.size).apply {
        list.forEach { add(Entry(it.xCoordinate, it.yCoordinate)) }
    }

    val lineDataSet = LineDataSet(entries, "Title").apply {
        p1(5f)
        axisDependency = YAxis.AxisDependency.LEFT
        v1(4f)
        w1(6f)
        n1(false)
        x1(true)
        v(false)
        y1(isShowingCircle)
        a(true)
        k1(false)
        t1(listOf(Color.parseColor(colorHex)))
        a1(0f)
        o1(Color.WHITE)
        j1(Color.parseColor("#77000000"))
        X0(Color.parseColor(colorHex))
    }


    chart.apply {
        data = LineData(lineDataSet)
        lineDataSet.q1()
        J()
        setDoubleTapToZoomEnabled(false)
        isDragEnabled = true
        setScaleEnabled(true)
        setBorderWidth(0.5f)
        legend.isEnabled = false
        description.isEnabled = false
        setExtraOffsets(0f, 8f, 8f, 8f)
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            P(true)
            setLabelCount(lineDataSet.P0(), true)
            l(12f)
        }
        axisLeft.apply {
            s0(0f)
            M(0f)
            P(true)
            h(Color.parseColor("#9AA1A9"))
            // Forcing five labels spaces the left-axis values evenly.
            setLabelCount(5, true)
            k(12f)
        }
        // toLong throws NumberFormatException if any xCoordinateName is not a whole number.
        val listDate = list.map { formatTimestamp(it.xCoordinateName.toLong(),"dd MMM yyyy") }

        val mv = LineChartMarkerView(context, this,listDate)
        mv.chartView = this
        marker = mv
        setPinchZoom(false)
        axisRight.isEnabled = false
        xAxis.h(Color.parseColor("#9AA1A9"))

        val listLong = list.map { it.xCoordinateName.toLong() }
        // The fixed LAST_7 key gives step size 1, so every entry index inside the list gets its
        // day label.
        xAxis.valueFormatter = DaysOfWeekLabelFormatter("LAST_7",listLong)
    }


}
