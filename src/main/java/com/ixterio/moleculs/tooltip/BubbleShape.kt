/*
 * Builds a tooltip bubble outline: a rounded rectangle covering the whole size, with an arrow
 * triangle optionally appended to the same path by the anchor position.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BubbleShape(
    val cornerRadius: CornerRadius,
    val arrowSize:Float,
    val anchorPosition: STooltipAnchorPosition?,
) :Shape{
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        path.addRoundRect(RoundRect(rect = size.toRect() , cornerRadius = cornerRadius ))

        // A null anchor leaves a plain rounded rectangle, and only the horizontal corner radius is
        // handed on, for the arrows' edge insets.
        anchorPosition?.apply { drawAnchor(path = path, size = size, arrowSize = arrowSize, cornerRadiusX = cornerRadius.x) }
        return Outline.Generic(path)
    }


}
