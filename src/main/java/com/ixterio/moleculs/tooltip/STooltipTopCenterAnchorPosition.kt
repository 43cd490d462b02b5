/*
 * Appends an upward arrow centred on the top edge, its tip arrowSize above y 0 and so outside the
 * rectangle bounds; anchorOffset stays 0 and scale is unused.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import kotlinx.parcelize.Parcelize

@Parcelize
class STooltipTopCenterAnchorPosition : STooltipAnchorPosition(anchorOffset = 0.dp) {

    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float) {
        with(path) {
            moveTo(size.width / 2f - arrowSize, 0f)
            lineTo(size.width / 2f, 0f - arrowSize)
            lineTo(size.width / 2f + arrowSize, 0f)
            close()
        }
    }
}
