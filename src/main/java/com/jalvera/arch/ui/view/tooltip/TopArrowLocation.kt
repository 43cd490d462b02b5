/*
 * Outlines a tooltip whose arrow points up: a rounded rectangle below an arrow-height strip of the
 * canvas clip bounds, plus a triangle reaching the top edge. The shape is stored on the
 * TooltipView as its path, and then a new anti-aliased paint takes the background color.
 */
package com.jalvera.arch.ui.view.tooltip

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class TopArrowLocation : ArrowLocation {
    override fun draw(tooltipView: TooltipView, canvas: Canvas) {
        tooltipView.tooltipPath = Path()

        val clipBounds = RectF(canvas.clipBounds)
        // Moving only the top edge leaves the strip above it free for the arrow. With arrowHeight
        // 12 and a clip top of 0, the frame starts at y 12.
        clipBounds.top += tooltipView.arrowHeight

        val tooltipPath = tooltipView.tooltipPath!!

        // Adding rounded rectangle as tooltip frame avoiding the arrow location
        tooltipPath.addRoundRect(
            clipBounds,
            tooltipView.cornerRadius.toFloat(),
            tooltipView.cornerRadius.toFloat(),
            Path.Direction.CW
        )

        // Position of the arrow along the top edge
        val alignArrowPoint = ArrowAlignmentHelper.computeArrowOffset(tooltipView, clipBounds)

        // Drawing an arrow
        tooltipPath.moveTo(alignArrowPoint, 0f)
        tooltipPath.lineTo(alignArrowPoint - tooltipView.arrowWidth / 2, clipBounds.top)
        tooltipPath.lineTo(alignArrowPoint + tooltipView.arrowWidth / 2, clipBounds.top)
        tooltipPath.close()

        tooltipView.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        tooltipView.tooltipPaint!!.color = tooltipView.tooltipBgColor
    }
}
