/*
 * Draws the tooltip's upward arrow as a triangle. Its base lies on the top edge (y 0), starts at
 * arrowWidth.value times scale plus offsetX, and spans 2 * arrowSize. Its tip sits arrowSize above
 * that edge.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import kotlinx.parcelize.Parcelize

@Parcelize
internal class STooltipTopStartAnchorPosition(val arrowWidth: Dp) :
    STooltipAnchorPosition(arrowWidth) {
    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, offsetX: Float) {
        with(path) {
            // With arrowWidth 8, scale 2, arrowSize 10 and offsetX 0, the points are (16,0),
            // (26,-10) and (36,0).
            moveTo(arrowWidth.value * scale + offsetX, 0f)
            lineTo(
                arrowSize + offsetX + arrowWidth.value * scale,
                0f - arrowSize
            )
            lineTo(
                2 * arrowSize + offsetX + arrowWidth.value * scale,
                0f
            )
            close()
        }
    }

}
