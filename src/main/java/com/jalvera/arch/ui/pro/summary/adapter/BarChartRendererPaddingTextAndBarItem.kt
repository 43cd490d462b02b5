/*
 * Bar renderer for MPAndroidChart that draws each value label higher than the stock renderer, by
 * lowering the y passed to the base drawValue by the result of Utils.e(10.0f).
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

internal class BarChartRendererPaddingTextAndBarItem(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    // Draws the value text shifted upward, away from the bar
    override fun drawValue(c: Canvas, valueText: String, x: Float, y: Float, align: Int) {
        // Canvas y grows downward, so subtracting moves the label up; x and alignment pass through
        // unchanged.
        super.drawValue(c, valueText, x, y - Utils.e(10.0f), align)
    }
}
