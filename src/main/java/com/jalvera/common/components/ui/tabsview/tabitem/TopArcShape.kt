/*
 * Builds a shape with square bottom corners and quarter-circle arcs at both top corners, sized
 * from a Dp radius.
 */
package com.jalvera.common.components.ui.tabsview.tabitem

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
internal fun TopArcShape(radius: Dp): GenericShape {
    // Density is read here because the GenericShape builder lambda is not composable and cannot
    // read LocalDensity.
    val density = LocalDensity.current
    return GenericShape { size, direction ->
        drawTopArc(density, radius, path = this, size, direction)
    }
}

private fun drawTopArc(density: Density, radius: Dp, path: Path, size: Size, direction: LayoutDirection) {
    val width = size.width
    val height = size.height

    val radiusPx = with(density) { radius.toPx() }

    // At density 2 with a 3dp radius, radiusPx is 6. The left arc spans the 12x12 square at the
    // origin, from (0,6) at 180° to (6,0) at 270°.
    path.moveTo(0f, height)
    path.lineTo(0f, radiusPx * 2)
    path.arcTo(Rect(Offset.Zero, Size(radiusPx * 2, radiusPx * 2)), 180f, 90f, false)
    path.lineTo(width - radiusPx * 2, 0f)
    path.arcTo(Rect(Offset(width - radiusPx * 2, 0f), Size(radiusPx * 2, radiusPx * 2)), 270f, 90f, false)
    path.lineTo(width, height)
}
