/*
 * Appends an upward arrow near the top end corner, inset from the right edge by the corner radius
 * plus anchorOffset times scale, with its tip arrowSize above y 0.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

import kotlinx.parcelize.Parcelize

@Parcelize
class STooltipTopEndAnchorPosition(override val anchorOffset: Dp) :
    STooltipAnchorPosition(anchorOffset) {

    override fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float) {
        with(path) {
            // With scale at its default of 0, the offset drops out and the base starts exactly at
            // the corner-radius inset.
            moveTo(
                size.width - cornerRadiusX - anchorOffset.value * scale,
                0f
            )
            lineTo(
                size.width - arrowSize - cornerRadiusX - anchorOffset.value * scale,
                0f - arrowSize
            )
            lineTo(
                size.width - 2 * arrowSize - cornerRadiusX - anchorOffset.value * scale,
                0f
            )
            close()
        }
    }
}
