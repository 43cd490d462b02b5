/*
 * Builds the tooltip outline as a rounded rectangle, shortened by the arrow height. It then adds a
 * triangle whose tip touches the view's bottom edge, at the offset given by ArrowAlignmentHelper.
 */
package com.jalvera.arch.ui.view.tooltip

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class BottomArrowLocation: ArrowLocation {
    override fun draw(view: TooltipView, canvas: Canvas) {
        view.tooltipPath = Path()
        val rectF = RectF(canvas.clipBounds)
        rectF.bottom -= view.arrowHeight
        val path = view.tooltipPath!!
        path.addRoundRect(
            rectF,
            view.cornerRadius,
            view.cornerRadius,
            Path.Direction.CW
        )
        val actualArrowWidth = ArrowAlignmentHelper.computeArrowOffset(view, rectF)

        path.moveTo(actualArrowWidth, view.height.toFloat())
        // The arrow's base spans arrowWidth, centred on that offset, along the rectangle's bottom
        // edge.
        path.lineTo(actualArrowWidth - view.arrowWidth / 2, rectF.bottom)
        path.lineTo(actualArrowWidth + view.arrowWidth / 2, rectF.bottom)
        path.close()
        view.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        view.tooltipPaint!!.color = view.tooltipBgColor
    }

}
