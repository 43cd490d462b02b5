/*
 * Draws x-axis labels that may hold line breaks. Each label is split on "\n" and its lines are
 * stacked downward from the position the base renderer passes in, all with the same paint, anchor
 * and angle.
 */
package com.jalvera.feature.provehicle.components.chart.groupedbarschart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        // A label without a newline gives one line, drawn the same way the base renderer draws it.
        val lines = formattedLabel.split("\n")
        Utils.drawXAxisValue(
            c,
            lines[0],
            x,
            y,
            mAxisLabelPaint,
            anchor,
            angleDegrees
        )

        // Line i moves down by i text sizes. With a 30 px text size, lines two and three sit at
        // y+30 and y+60, and the offset is vertical whatever the angle.
        for (i in 1 until lines.size) {
            val line = lines[i]
            Utils.drawXAxisValue(
                c,
                line,
                x,
                y + mAxisLabelPaint.textSize * i,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }
}
