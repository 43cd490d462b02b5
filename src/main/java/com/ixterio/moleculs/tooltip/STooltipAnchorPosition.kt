/*
 * Base for parcelable tooltip arrow placements, each appending a triangle to the bubble path
 * shifted by anchorOffset's value times scale; scale is not parceled and starts at 0.
 */
package com.ixterio.moleculs.tooltip

import android.os.Parcelable

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

import kotlinx.parcelize.IgnoredOnParcel

sealed class STooltipAnchorPosition(
    open val anchorOffset: Dp
) : Parcelable {
    // Multiplier applied to anchorOffset when positioning the anchor
    @IgnoredOnParcel
    var scale: Float = 0f

    abstract fun drawAnchor(path: Path, size: Size, arrowSize: Float, cornerRadiusX: Float)

}
