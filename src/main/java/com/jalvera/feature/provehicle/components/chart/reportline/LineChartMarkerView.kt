/*
 * Draws the tooltip shown for a selected chart point: a white, shadowed balloon with a small
 * pointer, holding one row per data set with a value and the point's date. refreshContent rebuilds
 * the rows for the selected index. getOffsetForDrawingAtPoint then places the balloon relative to
 * the point, and draw builds a path whose pointer follows the same position rules, so the two
 * methods must agree. The balloon goes below points near the top of the chart and above the rest.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexresult.components.BigNumberPrettyFormatter
import com.jalvera.feature.provehicle.vehicleindexresult.components.Int2StringValueFormatter
import java.text.NumberFormat
import java.util.Calendar

class LineChartMarkerView(
    context: Context?,
    val lineChart: LineChart,
    val dateList: List<String>? = null,
    val marketLayoutResourceId: Int? = null,
) : MarkerView(context, R.layout.line_chart_marker_view) {

    private val markerContainer: LinearLayout = findViewById(R.id.marker_container)
    /**
     * -1 means no selection; refreshContent stops on it when a date list is given.
     */
    private var selectedIndex: Int = -1
    private val numberFormat = NumberFormat.getInstance()
    /**
     * Read once at construction and appended to dates produced by an Int2StringValueFormatter.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Fills and then shadow-strokes one path, then draws the inflated layout at the same offset.
     * Saving and restoring the canvas keeps the translation from leaking into later chart drawing.
     */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            setShadowLayer(10f, 0f, 2f, Color.parseColor("#33000000"))
        }
        val fillPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()

        var path = Path()
        // Same threshold as getOffsetForDrawingAtPoint. With MARKER_SIZE 5 and a 60-unit-high
        // marker, points with y up to 100 get a balloon below them, whose pointer rises from the
        // top edge to -24.
        path = if (posY <= (height + 8 * MARKER_SIZE)) {
            Path().apply {
                moveTo(0f, 0f)
                // Pointer positions follow the x offset. It sits at the right edge when the marker
                // would overflow the chart's right side, at the centre when posX is past half the
                // marker width, and at the left edge otherwise.
                if (posX > chartView.width - width) {
                    lineTo(width - 40, 0f)
                    lineTo(width, -24f)
                    lineTo(width, 0f)
                } else {
                    if (posX > width / 2) {
                        lineTo(width / 2 - 20, 0f)
                        lineTo(width / 2, -24f)
                        lineTo(width / 2 + 20, 0f)
                    } else {
                        lineTo(0f, -24f)
                        lineTo(40f, 0f)
                    }
                }
                lineTo(0f + width, 0f)
                lineTo(0f + width, 0f + height)
                lineTo(0f, 0f + height)
                lineTo(0f, 0f)
                // The path is built in marker-local coordinates and shifted here by the same
                // amount the canvas is translated before the layout is drawn.
                offset(posX + offset.x, posY + offset.y)
            }
        } else {
            // Here the balloon sits above the point, and the pointer hangs from its bottom edge
            // down to height + 8 * MARKER_SIZE - 16. That is 84 for a 60-unit-high marker.
            Path().apply {
                moveTo(0f, 0f)
                lineTo(0f + width, 0f)
                lineTo(0f + width, 0f + height)
                if (posX > chartView.width - width) {
                    lineTo(width, (height + 8 * MARKER_SIZE) - 16)
                    lineTo(width - 40, 0f + height)
                    lineTo(0f, 0f + height)
                } else {
                    if (posX > width / 2) {
                        lineTo(width / 2 + 20, 0f + height)
                        lineTo(width / 2, (height + 8 * MARKER_SIZE) - 16)
                        lineTo(width / 2 - 20, 0f + height)
                        lineTo(0f, 0f + height)
                    } else {
                        lineTo(40f, 0f + height)
                        lineTo(0f, (height + 8 * MARKER_SIZE) - 16)
                        lineTo(0f, 0f + height)
                    }
                }
                lineTo(0f, 0f)
                offset(posX + offset.x, posY + offset.y)
            }
        }

        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, paint)
        canvas.translate(posX + offset.x, posY + offset.y)
        // The single-argument View.draw renders the inflated layout at the translated origin.
        draw(canvas)
        canvas.restoreToCount(saveId)
    }


    /**
     * Rebuilds one row per data set for the selected index, taking value and date text from the
     * chart's axis formatters when they are of a recognised type.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {

        selectedIndex = highlight.h().toInt()
        val xValueFormatter =
            (chartView as LineChart).xAxis.valueFormatter
        val yValueFormatter =
            (chartView as LineChart).axisLeft.valueFormatter
        val xValue = xValueFormatter.getFormattedValue(e.x)
        val yValue = yValueFormatter.getFormattedValue(e.y)
        // Fallback row values keep at most one decimal place in the default locale's style, so
        // 12.34 shows as 12.3.
        numberFormat.maximumFractionDigits = 1

        // With a date list, an out-of-range index returns here. The previous rows then stay in
        // place and the base call is skipped.
        dateList?.let {
            if (selectedIndex == -1 || selectedIndex >= it.size) {
                return
            }
        }

        markerContainer.removeAllViews()
        val date2 = dateList?.get(selectedIndex)

        // Every data set is read at the same index, so each must have an entry at selectedIndex.
        val dataSetList = lineChart.lineData.dataSets
        val listOfDateLinePair = mutableListOf<Pair<String, Int>>()
        dataSetList.forEach { dataSet ->
            val iLineDataSet = dataSet as ILineDataSet
            val color = iLineDataSet.color
            val entry = iLineDataSet.getEntryForIndex(selectedIndex) as Entry
            val manuel = numberFormat.format(entry.y)
            listOfDateLinePair.add(Pair(manuel, color))
        }
        val inflater = LayoutInflater.from(context)
        listOfDateLinePair.forEach { pair ->
            val view = inflater.inflate(
                marketLayoutResourceId ?: R.layout.line_chart_marker_item,
                markerContainer, false
            )
            // A custom item layout must use the same text view ids; a missing view just leaves
            // that text unset.
            val countText = view?.findViewById<AppCompatTextView>(R.id.marker_count_text)
            val dateText = view?.findViewById<AppCompatTextView>(R.id.marker_date_text)
            // Both formatter branches use the y value of the highlighted entry e, so only the
            // fallback shows each data set's own value.
            countText?.text = when (yValueFormatter) {
                is BigNumberPrettyFormatter -> context.getString(R.string.marker_big_number_value, yValue)
                is Int2StringValueFormatter -> context.getString(R.string.marker_int_value, yValue)
                else -> pair.first
            }

            // Int2StringValueFormatter labels get the current year appended. Any other formatter
            // shows the date string at the selected index, or no date when no date list was given.
            dateText?.text = when (xValueFormatter) {
                is Int2StringValueFormatter -> "$xValue $currentYear"
                else -> date2
            }

            markerContainer.addView(view)
        }

        // Called after the rows are added so that the base class measures and lays out the updated
        // content.
        super.refreshContent(e, highlight)
    }

    /**
     * Example with a 200-wide, 60-high marker on a 1000-wide chart. posX 900 is past 800, giving x
     * -200; posX 300 is past 100, giving x -100; posX 50 gives 0. posY 80 is at most 100, giving y
     * 40 (below the point); posY 300 gives y -60 - 40 - 5 = -105 (above it).
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Reuses the inherited offset point and overwrites both coordinates on every call.
        val offset = offset
        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val verticalMarginOffset: Float = MARKER_SIZE.toFloat()

        if (posY <= height + 8 * MARKER_SIZE) offset.y = 40f
        else offset.y = (-height - 8 * MARKER_SIZE - verticalMarginOffset)

        if (posX > chartView.width.toFloat() - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width / 2) {
                offset.x = -(width / 2)
            }
        }
        return offset
    }

    companion object {
        /**
         * Sets the vertical clearance: 8 * MARKER_SIZE is the 40-unit band used for the
         * above-or-below choice and the gap above the point.
         */
        private const val MARKER_SIZE = 5
    }


}
