/*
 * Appends a downward arrow near the bottom start corner, pushed in from the left edge by the
 * corner radius plus anchorOffset times scale.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

import kotlinx.parcelize.Parcelize

@Parcelize
class STooltipBottomStartAnchorPosition(override val anchorOffset: Dp) :
    STooltipAnchorPosition(anchorOffset) {

    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float) {
        with(path) {
            // With radius 8, offset 4, scale 2 and arrowSize 10, the base spans x 16 to 36 and the
            // tip sits at x 26.
            moveTo (anchorOffset.value * scale + cornerRadiusX, size.height)
            lineTo(arrowSize + cornerRadiusX + anchorOffset.value * scale, size.height + arrowSize)
            lineTo(
                2 * arrowSize + cornerRadiusX + anchorOffset.value * scale,
                size.height
            )
            close()
        }
    }
}
