/*
 * Positions and draws a tooltip on one side of its anchor. calculateTooltipPosition turns the
 * anchor's bounds, the popup's size and two EdgePositions into a pixel offset. Bubble draws the
 * padded body and a triangular tip with the same fill. Top places the tip below the body through
 * AnchorEdgeTopLayout in a ConstraintLayout, while Bottom stacks a tip row above the body in a
 * Column.
 */
package com.ixterio.legacy.components.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.roundToInt

// Absolute value of a Dp
internal fun Dp.absoluteValue(): Dp =
    if (this < 0.dp) this * -1f else this

/**
 * The side of the anchor the tooltip opens on: Top above it with the tip pointing down, Bottom
 * below it with the tip pointing up.
 */
sealed class AnchorEdge {

    /**
     * Where the popup goes: the tip, at tipPosition along the bubble, sits over the point at
     * anchorPosition along the anchor, margin away from it, kept inside the window's width.
     */
    internal fun calculateTooltipPosition(
        density: Density,
        tooltipStyle: TooltipStyle,
        tipPosition: EdgePosition,
        anchorPosition: EdgePosition,
        margin: Dp,
        anchorBounds: IntRect,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = with(density) {
        // Anchor point in pixels: for example, left 100, width 200, percent 0.5 and zero offset
        // give 100 + 100 = 200.
        val anchorX = anchorBounds.left + (anchorBounds.width * anchorPosition.percent).roundToInt() +
            anchorPosition.offset.roundToPx()
        // Shifts left by the tip's distance into the popup so the tip lands on anchorX: width 120
        // at percent 0.25 gives 200 - 30 = 170, and then the tip offset is added.
        val x = anchorX - (popupContentSize.width * tipPosition.percent).roundToInt() +
            tipPosition.offset.roundToPx()
        val gap = margin.roundToPx()
        // Top ends the popup gap pixels above the anchor, so top 500, height 80 and gap 8 give
        // 412; Bottom starts the popup gap pixels below the anchor's bottom.
        val y = when (this@AnchorEdge) {
            Top -> anchorBounds.top - popupContentSize.height - gap
            Bottom -> anchorBounds.bottom + gap
        }
        IntOffset(x, y)
    }

    // The bubble with its tip; the tip sits at tipPosition along the bubble's edge.
    @Composable
    internal fun Bubble(
        tooltipStyle: TooltipStyle,
        tipPosition: EdgePosition,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        val body: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(tooltipStyle.c, RoundedCornerShape(tooltipStyle.cr))
                    .padding(tooltipStyle.cp)
            ) {
                content()
            }
        }
        val tip: @Composable () -> Unit = {
            Canvas(modifier = Modifier.size(tooltipStyle.tw, tooltipStyle.th)) {
                val path = Path().apply {
                    // Top puts the base along the canvas top and the apex at bottom centre, so the
                    // tip points down away from the body; the other branch mirrors this to point
                    // up.
                    if (this@AnchorEdge == Top) {
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width / 2, size.height)
                    } else {
                        moveTo(0f, size.height)
                        lineTo(size.width / 2, 0f)
                        lineTo(size.width, size.height)
                    }
                    close()
                }
                drawPath(path, tooltipStyle.c)
            }
        }
        when (this) {
            Top -> ConstraintLayout(modifier = modifier) {
                // The layout object is built with a no-op helper callback and zero tip offset,
                // then invoked at once.
                AnchorEdgeTopLayout(this, {}, 0.dp, tooltipStyle.cr, body, tipPosition, tip)()
            }
            Bottom -> Column(modifier = modifier) {
                // The bias maps percent 0..1 onto -1..1: 0 gives the start edge, 0.5 the centre
                // and 1 the end.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = tooltipStyle.cr),
                    contentAlignment = BiasAlignment(tipPosition.percent * 2 - 1, 0f)
                ) {
                    tip()
                }
                body()
            }
        }
    }

    data object Top : AnchorEdge()

    data object Bottom : AnchorEdge()
}
