/*
 * Builds a shape whose top two corners are quarter-circle arcs and whose bottom corners stay
 * square, tracing up the left edge, across the top and down the right edge. topArcShape reads the
 * density during composition so the path builder can convert the Dp radius to pixels.
 */
package com.ixterio.legacy.components.theme

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

@Preview
@Composable
fun PreviewShape() {
    val shape = topArcShape(cornerRadius = Dp(3f))
}

@Composable
fun topArcShape(cornerRadius: Dp) = run {
    val density = LocalDensity.current
    GenericShape { size, _ ->

        val width = size.width
        val height = size.height
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        moveTo(0f,height)
        val arcSize = cornerRadiusPx * 2
        lineTo(0f, arcSize)
        // Bounds of side arcSize give the arc a radius of cornerRadiusPx, so 3dp at density 2 is
        // 6px in a 12px box.
        arcTo(Rect(Offset.Zero, Size(arcSize, arcSize)), 180f, 90f, false)
        lineTo(width - arcSize, 0f)
        arcTo(
            Rect(Offset(x = width - arcSize, y = 0f), Size(arcSize, arcSize)),
            270f,
            90f,
            false
        )
        lineTo(width,height)
    }
}
