/*
 * Bar chart marker that lists, for the highlighted index, one row per data set, made of that set's
 * colour swatch and a label read from its entry. refreshContent rebuilds these rows.
 * getOffsetForDrawingAtPoint decides whether the box goes below or above the point and how far it
 * shifts left. draw repeats the same decisions to trace a white bubble whose pointer tip lands on
 * the point, then draws the marker's views inside it.
 */
package com.jalvera.arch.ui.view.chart.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalvera.R
import com.jalvera.databinding.ViewDefaultLineChartMarkerItemBinding
import java.util.Locale

class BarChartMarkerView(
    context: Context?, private val barChart: BarChart, val locale: Locale
) : MarkerView(context, R.layout.Ue) {

    private val legendContainer: LinearLayout = findViewById(R.id.Kv)

    private var highlightedIndex = -1

    companion object {}

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = -0x1
        paint.setShadowLayer(10f, 0f, 2f, ContextCompat.getColor(context, R.color.s2))

        val paint1 = Paint()
        paint1.style = Paint.Style.FILL
        paint1.color = -0x1

        val chartView = chartView

        val width = width.toFloat()
        val height = height.toFloat()

        val offset = getOffsetForDrawingAtPoint(posX, posY)

        val saveRestoreDrawingCanvasState = canvas.save()
        // Marker background with a pointer towards the highlighted bar
        val arrowPath = Path()
        // True when posY is at most the marker height plus 40 px. The box then goes below the
        // point with the pointer on its top edge; otherwise it goes above with the pointer on its
        // bottom edge.
        val top = posY <= height + (8 * 5)
        if (top) {
            arrowPath.moveTo(0f, 0f)
            // Near the right edge the tip is at the box's right corner, past half the marker width
            // it is at the middle of the edge, and otherwise at the left corner. These match
            // offset.x values of -width, -width/2 and 0, so the tip lands at posX.
            if (posX > chartView.width - width) {
                arrowPath.lineTo(width - 40, 0f)
                arrowPath.lineTo(width, -24f)
                arrowPath.lineTo(width, 0f)
            } else {
                val halfWidth = width / 2
                if (posX > halfWidth) {
                    arrowPath.lineTo(halfWidth - 20, 0f)
                    arrowPath.lineTo(halfWidth, -24f)
                    arrowPath.lineTo(halfWidth + 20, 0f)
                } else {
                    arrowPath.lineTo(0f, -24f)
                    arrowPath.lineTo(40f, 0f)
                }
            }
            arrowPath.lineTo(0f + width, 0f)
            arrowPath.lineTo(0f + width, 0f + height)
            arrowPath.lineTo(0f, 0f + height)
            arrowPath.lineTo(0f, 0f)
            // Example: a 200x80 marker on a 1000-wide chart at point (900, 60). 60 is within 120,
            // so the box goes below; 900 exceeds 800, so the box spans x 700 to 900 and y 100 to
            // 180, with the tip at (900, 76).
            arrowPath.offset(posX + offset.x, posY + offset.y)
        } else {
            arrowPath.moveTo(0f, 0f)
            arrowPath.lineTo(0f + width, 0f)
            arrowPath.lineTo(0f + width, 0f + height)
            if (posX > chartView.width - width) {
                arrowPath.lineTo(width, height + 40 - 16)
                arrowPath.lineTo(width - 40f, 0f + height)
                arrowPath.lineTo(0f, 0f + height)
            } else {
                val halfWidth = width / 2
                if (posX > halfWidth) {
                    arrowPath.lineTo(halfWidth + 20, 0f + height)
                    arrowPath.lineTo(halfWidth, height + 40 - 16)
                    arrowPath.lineTo(halfWidth - 20, 0f + height)
                    arrowPath.lineTo(0f, 0f + height)
                } else {
                    arrowPath.lineTo(40f, 0f + height)
                    arrowPath.lineTo(0f, height + 40 - 16)
                    arrowPath.lineTo(0f, 0f + height)
                }
            }
            arrowPath.lineTo(0f, 0f)
            arrowPath.offset(posX + offset.x, posY + offset.y)
        }

        canvas.drawPath(arrowPath, paint1)
        canvas.drawPath(arrowPath, paint)

        canvas.translate(posX + offset.x, posY + offset.y)
        // The one-argument View.draw renders the laid-out views at the translated origin;
        // restoreToCount then undoes the translation.
        draw(canvas)
        canvas.restoreToCount(saveRestoreDrawingCanvasState)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        highlightedIndex = highlight.h().toInt()
        // Cleared first so rows from the previous highlight do not pile up.
        legendContainer.removeAllViews()
        val barData = barChart.data as BarData
        val dataSets = barData.h()

        val legendItems = mutableListOf<Pair<String, Int>>()
        dataSets.forEach { dataSet ->
            val color = dataSet.color
            // Every data set is read at the same index, so each set needs an entry at
            // highlightedIndex.
            val label = (dataSet.i(highlightedIndex) as Entry).c().toString()
            legendItems.add(Pair(label, color))
        }

        val inflater = LayoutInflater.from(context)
        for (item in legendItems) {
            val binding = ViewDefaultLineChartMarkerItemBinding.bind(
                inflater.inflate(
                    R.layout.al, legendContainer, false
                )
            )
            binding.title.text = item.first
            binding.marker.setImageDrawable(ColorDrawable(item.second))
            legendContainer.addView(binding.root)
        }
        // Called after the rows are added, so the library measures and lays out the marker with
        // its new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val chartView = chartView

        val width = width.toFloat()
        val height = height.toFloat()

        // Below the threshold the box starts 40 px under the point; above it the box ends 45 px
        // over the point, and its pointer fills 24 px of that gap.
        if (posY <= height + (8 * 5)) {
            offset.y = 40f
        } else {
            offset.y = -height - 40 - 5f
        }

        // Shifts left by the full width near the right edge, by half the width once posX passes
        // half the marker width, and otherwise not at all.
        if (posX > chartView.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            val halfWidth = width / 2
            if (posX > halfWidth) {
                offset.x = -halfWidth
            }
        }
        return offset
    }
}
