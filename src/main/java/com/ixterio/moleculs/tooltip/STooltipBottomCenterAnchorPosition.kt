/*
 * Appends a downward arrow centred on the bubble's bottom edge, ignoring anchorOffset and scale.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import kotlinx.parcelize.Parcelize

@Parcelize
class STooltipBottomCenterAnchorPosition() :
    STooltipAnchorPosition(anchorOffset = 0.dp) {

    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float) {
        with(path) {
            // With width 200 and arrowSize 10, the base spans x 90 to 110 on the bottom edge and
            // the tip sits at x 100, 10 below it.
            moveTo(size.width / 2f - arrowSize, size.height)
            lineTo(size.width / 2f, size.height + arrowSize)
            lineTo(size.width / 2f + arrowSize, size.height)
            close()
        }
    }
}
