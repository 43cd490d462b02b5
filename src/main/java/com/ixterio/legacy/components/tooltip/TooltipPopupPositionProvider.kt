/*
 * Adapts the tooltip settings to Compose's PopupPositionProvider. The popup system calls
 * calculatePosition with the anchor bounds and the measured popup size. That call is handed to the
 * anchor edge together with the stored density, style, tip position, anchor position and margin.
 */
package com.ixterio.legacy.components.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class TooltipPopupPositionProvider(
    val density: Density,
    val anchorEdge: AnchorEdge,
    val tooltipStyle: TooltipStyle,
    val tipPosition: EdgePosition,
    val anchorPosition: EdgePosition,
    val margin: Dp
) : PopupPositionProvider {

    // The anchor edge computes where the popup goes relative to the anchor bounds.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The window size is not passed on, so the returned offset comes only from the anchor
        // bounds, the layout direction and the popup content size.
        return anchorEdge.calculateTooltipPosition(
            density,
            tooltipStyle,
            tipPosition,
            anchorPosition,
            margin,
            anchorBounds,
            layoutDirection,
            popupContentSize
        )
    }
}
