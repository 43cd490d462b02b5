package com.jalvera.common.components.ui.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.math.roundToInt

/**
 * Magnitude of a Dp, e.g. -8.dp becomes 8.dp while 8.dp stays unchanged.
 */
fun Dp.absoluteValue(): Dp =
    if (this < 0.dp) -this else this

/**
 * The side of the anchor the tooltip opens on. Each side places the bubble next to the anchor,
 * lays the bubble and its tip out (the tip points back at the anchor) and draws the tip.
 */
sealed class AnchorEdge {

    // Where the popup goes: the tip sits at the given fraction of the bubble's side, over the
    // anchor's centre.
    internal abstract fun position(anchor: IntRect, popup: IntSize, fraction: Float): IntOffset

    @Composable
    internal abstract fun Layout(
        scope: ConstraintLayoutScope,
        style: TooltipStyle,
        tipPosition: EdgePosition,
        content: @Composable () -> Unit,
        tip: @Composable () -> Unit
    )

    // The triangle of the tip, drawn in a box of the given size and pointing at the anchor.
    internal abstract fun tipPath(width: Float, height: Float): Path

    // Whether the tip points up or down (its box is wider than high) rather than sideways.
    internal abstract val isVertical: Boolean

    // Opens to the left of the anchor; the tip points right.
    data object Start : AnchorEdge() {
        override val isVertical = false
        override fun position(anchor: IntRect, popup: IntSize, fraction: Float) =
            IntOffset(anchor.left - popup.width, anchor.center.y - (popup.height * fraction).roundToInt())

        @Composable
        override fun Layout(
            scope: ConstraintLayoutScope,
            style: TooltipStyle,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            tip: @Composable () -> Unit
        ) = StartTooltipContent(scope, {}, 0.dp, style.cornerRadius, tipPosition, content, tip)()

        override fun tipPath(width: Float, height: Float) = Path().apply {
            moveTo(0f, 0f)
            lineTo(width, height / 2)
            lineTo(0f, height)
            close()
        }
    }

    // Opens above the anchor; the tip points down.
    data object Top : AnchorEdge() {
        override val isVertical = true
        override fun position(anchor: IntRect, popup: IntSize, fraction: Float) =
            IntOffset(anchor.center.x - (popup.width * fraction).roundToInt(), anchor.top - popup.height)

        @Composable
        override fun Layout(
            scope: ConstraintLayoutScope,
            style: TooltipStyle,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            tip: @Composable () -> Unit
        ) = TopTooltipContent(scope, {}, 0.dp, style.cornerRadius, tipPosition, content, tip)()

        override fun tipPath(width: Float, height: Float) = Path().apply {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width / 2, height)
            close()
        }
    }

    // Opens to the right of the anchor; the tip points left.
    data object End : AnchorEdge() {
        override val isVertical = false
        override fun position(anchor: IntRect, popup: IntSize, fraction: Float) =
            IntOffset(anchor.right, anchor.center.y - (popup.height * fraction).roundToInt())

        @Composable
        override fun Layout(
            scope: ConstraintLayoutScope,
            style: TooltipStyle,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            tip: @Composable () -> Unit
        ) = EndTooltipLayout(scope, {}, 0.dp, style.cornerRadius, tipPosition, content, tip)

        override fun tipPath(width: Float, height: Float) = Path().apply {
            moveTo(width, 0f)
            lineTo(0f, height / 2)
            lineTo(width, height)
            close()
        }
    }

    // Opens below the anchor; the tip points up.
    data object Bottom : AnchorEdge() {
        override val isVertical = true
        override fun position(anchor: IntRect, popup: IntSize, fraction: Float) =
            IntOffset(anchor.center.x - (popup.width * fraction).roundToInt(), anchor.bottom)

        @Composable
        override fun Layout(
            scope: ConstraintLayoutScope,
            style: TooltipStyle,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            tip: @Composable () -> Unit
        ) = BottomTooltipLayout(scope, {}, 0.dp, tipPosition, content, tip)

        override fun tipPath(width: Float, height: Float) = Path().apply {
            moveTo(0f, height)
            lineTo(width / 2, 0f)
            lineTo(width, height)
            close()
        }
    }
}
