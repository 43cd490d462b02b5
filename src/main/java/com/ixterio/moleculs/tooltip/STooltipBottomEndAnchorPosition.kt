/*
 * Appends a downward arrow near the bottom end corner, stepping inward from the right edge by the
 * corner radius plus anchorOffset times scale.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

import kotlinx.parcelize.Parcelize

@Parcelize
class STooltipBottomEndAnchorPosition(override val anchorOffset: Dp) :
    STooltipAnchorPosition(anchorOffset) {

    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float) {
        with(path) {
            // Points run right to left: with width 200, radius 8, offset 4, scale 2 and arrowSize
            // 10, the base goes from x 184 to 164 and the tip is at x 174, 10 below the bottom
            // edge.
            moveTo(
                size.width - cornerRadiusX - anchorOffset.value * scale,
                size.height
            )
            lineTo(
                size.width - arrowSize - cornerRadiusX - anchorOffset.value * scale,
                size.height + arrowSize
            )
            lineTo(
                size.width - 2 * arrowSize - cornerRadiusX - anchorOffset.value * scale,
                size.height
            )
            close()
        }
    }
}
