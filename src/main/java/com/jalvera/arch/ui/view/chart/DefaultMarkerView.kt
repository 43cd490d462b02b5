/*
 * Chart marker that shows one number for the highlighted entry and sits centred above the point.
 * refreshContent writes the text, and getOffset supplies the placement the library applies when
 * drawing.
 */
package com.jalvera.arch.ui.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.jalvera.R

@SuppressLint("ViewConstructor")
class DefaultMarkerView(context: Context?) : MarkerView(context, R.layout.F5) {

    private val contentText: TextView = findViewById(R.id.jX)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Candle entries and other entries read different values; both are shown with no decimals
        // and with thousands separators.
        if (e is CandleEntry) {
            contentText.text = Utils.formatNumber(e.i(), 0, true)
        } else {
            contentText.text = Utils.formatNumber(e.c(), 0, true)
        }
        // The super call comes after the text is set, so the library measures the marker with the
        // new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Moving by half the width left and the full height up puts the bottom centre on the point: a
     * 100x40 marker gets (-50, -40).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
