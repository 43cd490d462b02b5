package com.jalvera.arch.ui.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils

/**
 * The report pie: a ring of slices, each in its entry's colour, with an optional text in the hole.
 * The legend is drawn by the screens around it, so the chart draws none.
 */
class DefaultPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {

    private var centerText: String? = null

    private val centerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = Utils.e(16f)
    }

    init {
        setHoleRadius(60f)
        setDrawEntryLabels(false)
        setRotationEnabled(false)
        setTouchEnabled(false)
        description.isEnabled = false
        legend.isEnabled = false
    }

    /**
     * Keeps the current center text and its colour.
     */
    fun updateData(entries: List<DefaultPieEntry>) {
        setChartData(entries, centerText, false, centerTextPaint.color)
    }

    /**
     * Entries that are not DefaultPieEntry have no colour of their own and are drawn grey.
     */
    fun setChartData(
        entries: List<PieEntry>,
        centerText: String?,
        drawValues: Boolean = false,
        centerTextColor: Int = Color.DKGRAY
    ) {
        this.centerText = centerText
        centerTextPaint.color = centerTextColor
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(entries.map { (it as? DefaultPieEntry)?.availableOrUsedColor ?: Color.GRAY })
        dataSet.setDrawValues(drawValues)
        data = PieData(dataSet)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = centerText
        if (data != null && !text.isNullOrEmpty()) {
            val y = height / 2f - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f
            canvas.drawText(text, width / 2f, y, centerTextPaint)
        }
    }
}

/**
 * A null list leaves the chart's current data untouched.
 */
fun DefaultPieChart.setEntries(entries: List<DefaultPieEntry>?) {
    entries?.let { this.updateData(entries) }
}
