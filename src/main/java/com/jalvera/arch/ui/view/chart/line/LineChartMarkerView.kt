/*
 * Shows a white callout beside a highlighted point, listing one formatted value per data set plus
 * the date at that index. refreshContent rebuilds the rows in container from the chart's data and
 * dateList. c works out where the callout sits relative to the point. draw paints a bubble outline
 * with a pointer matching that placement, then the rows inside it. chartView must be set before
 * drawing, since c and draw both read its width.
 */
package com.jalvera.arch.ui.view.chart.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalvera.R
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.ViewDefaultLineChartMarkerDateItemBinding
import com.jalvera.databinding.ViewDefaultLineChartMarkerItemBinding
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class LineChartMarkerView(
    context: Context?,
    val lineChart: LineChart,
    val dateList: List<Date>,
    val locale: Locale
) : MarkerView(context, R.layout.Ue) {

    private val container: LinearLayout = findViewById(R.id.Kv)

    /**
     * Index of the highlighted position; -1 until refreshContent first runs.
     */
    private var selectedIndex: Int = -1
    /**
     * Uses the default locale, while dates use the locale passed in.
     */
    private val numberFormat = NumberFormat.getInstance()

    override fun draw(
        canvas: Canvas,
        posX: Float,
        posY: Float
    ) {
        val paintFg = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            setShadowLayer(10f, 0f, 2f, ContextCompat.getColor(context, R.color.s2))
        }
        val paintBg = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        // The outline uses the same offset as placement, so it lines up with the content.
        val offset = c(posX, posY)

        val clipCheckpoint = canvas.save()

        // Within height + 40 of the top, the callout sits below the point with a 24 px pointer
        // rising from its top edge; otherwise it sits above, with the pointer below its bottom
        // edge. The tip x is width, width / 2 or 0, matching offset.f of -width, -width / 2 or 0,
        // so the tip lands at posX.
        val path = when {
            posY <= height + 40 -> { // Tooltip
                // With offset.g of 40, the box top is at posY + 40 and the tip at posY + 16.
                Path().apply {
                    moveTo(0f, 0f)
                    when {
                        posX > chartView.width - width -> {
                            lineTo(width - 40f, 0f)
                            lineTo(width, -24f)
                            lineTo(width, 0f)
                        }
                        posX > width / 2 -> {
                            lineTo(width / 2 - 20f, 0f)
                            lineTo(width / 2, -24f)
                            lineTo(width / 2 + 20f, 0f)
                        }
                        else -> {
                            lineTo(0f, -24f)
                            lineTo(40f, 0f)
                        }
                    }
                    lineTo(0f + width, 0f)
                    lineTo(0f + width, 0f + height)
                    lineTo(0f, 0f + height)
                    lineTo(0f, 0f)
                    offset(offset.f + posX, offset.g + posY)
                }
            }
            else -> {
                // With height 100, offset.g is -145, so the box spans posY - 145 to posY - 45 and
                // the tip reaches posY - 21.
                Path().apply {
                    moveTo(0f, 0f)
                    lineTo(0f + width, 0f)
                    lineTo(0f + width, 0f + height)
                    when {
                        posX > chartView.width - width -> {
                            lineTo(width, height + 40 - 16)
                            lineTo(width - 40, 0f + height)
                            lineTo(0f, 0f + height)
                        }
                        posX > width / 2 -> {
                            lineTo(width / 2 + 20f, 0f + height)
                            lineTo(width / 2, height + 40 - 16)
                            lineTo(width / 2 - 20f, 0f + height)
                            lineTo(0f, 0f + height)
                        }
                        else -> {
                            lineTo(40f, 0f + height)
                            lineTo(0f, height + 40 - 16)
                            lineTo(0f, 0f + height)
                        }
                    }
                    lineTo(0f, 0f)
                    offset(offset.f + posX, offset.g + posY)
                }
            }
        }

        // The fill goes first, then the same shape with a shadow layer. The translate moves to the
        // callout corner, where the single-argument View draw renders the inflated rows. Restoring
        // to the checkpoint undoes the translate.
        canvas.drawPath(path, paintBg)
        canvas.drawPath(path, paintFg)
        canvas.translate(posX + offset.f, posY + offset.g)
        draw(canvas)
        canvas.restoreToCount(clipCheckpoint)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // h() of the highlight is truncated to an index into dateList and each set's entries.
        // Out-of-range values return early, leaving the old rows and skipping the base refresh.
        selectedIndex = highlight.h().toInt()
        numberFormat.maximumFractionDigits = 1
        if (selectedIndex == -1 || selectedIndex >= dateList.size) {
            return
        }

        container.removeAllViews()

        val dateText =
            DateUtils.formatDateWithLocale(dateList[selectedIndex], "dd MMM yyyy", locale)
        // One row per data set: the c() of the entry from i(selectedIndex), with at most one
        // fraction digit (12.34 shows as 12.3), paired with the set's color for the swatch. The
        // date row goes last.
        val dataSets = lineChart.lineData.h()
        val items = mutableListOf<Pair<String, Int>>()
        dataSets.forEach {
            items.add(
                Pair(
                    numberFormat.format((it.i(selectedIndex) as Entry).c()),
                    it.color
                )
            )
        }
        val inflater = LayoutInflater.from(context)
        items.forEach {
            container.addView(
                ViewDefaultLineChartMarkerItemBinding.bind(
                    inflater.inflate(
                        R.layout.al,
                        container,
                        false
                    )
                ).apply {
                    title.text = it.first
                    marker.setImageDrawable(ColorDrawable(it.second))
                }.root
            )
        }
        container.addView(
            ViewDefaultLineChartMarkerDateItemBinding.bind(
                inflater.inflate(
                    R.layout.Zk,
                    container,
                    false
                )
            ).apply {
                (root as TextView).text = dateText
            }.root
        )

        // The base refresh measures and lays out the view, so it has to follow the row rebuild to
        // size the callout to the new rows.
        super.refreshContent(e, highlight)
    }

    /**
     * With width 200, height 100 and a 1000 px chart: posY 120 is at most 140, giving g = 40,
     * while posY 300 gives g = -145. posX 900 exceeds 800, giving f = -200 so the callout ends at
     * the point. posX 150 exceeds 100, giving f = -100, centered. posX 80 gives f = 0.
     */
    override fun c(posX: Float, posY: Float): MPPointF {
        // The view's own offset object is changed in place on every call.
        val offset = this.offset
        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        offset.g = if (posY <= height + 40) {
            40f // near the top edge: draw below the point
        } else {
            (-height) - 40f - 5f // otherwise draw above the point
        }

        if (posX > chartView.width - width) {
            offset.f = -width
        } else {
            offset.f = 0f
            if (posX > width / 2) {
                offset.f = -(width / 2)
            }
        }

        return offset
    }

    companion object
}
