/*
 * Shows content in a popup bubble beside its anchor, with a drawn tip and animated entry and exit.
 * A PopupPositionProvider asks the AnchorEdge for the bubble's offset and clamps it to the window;
 * it is rebuilt only when the side or the tip fraction changes. A MutableTransitionState keeps the
 * popup composed until the exit animation has finished. Inside the popup, the AnchorEdge arranges
 * the bubble body and a Canvas-drawn tip in one ConstraintLayout.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * A bubble with a tip, shown in a popup next to the composable it follows in the layout. It is
 * open while onTouchOutside is true; the enter and exit transitions animate it in and out.
 * position picks the side of the anchor, and the fractions place the tip along the bubble's
 * horizontal (top and bottom sides) or vertical (start and end sides) edge.
 */
@Composable
fun Tooltip(
    position: AnchorEdge,
    modifier: Modifier = Modifier,
    onTouchOutside: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    horizontalAnchorFraction: EdgePosition,
    verticalAnchorFraction: EdgePosition,
    style: TooltipStyle = rememberTooltipStyle(),
    content: @Composable () -> Unit
) {
    // When isVertical is true the horizontal fraction places the tip, otherwise the vertical one;
    // only its positionValue is used below.
    val tipPosition = if (position.isVertical) horizontalAnchorFraction else verticalAnchorFraction
    // Keyed on the side and the fraction value, so a new provider, and with it a new popup
    // position, appears only when one of them changes.
    val positionProvider = remember(position, tipPosition.positionValue) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Example of the clamp that follows: in a window 1080 wide, a bubble 400 wide with
                // a computed x of 900 moves to 680, and an x of -20 becomes 0. If the bubble is
                // wider than the window, the upper bound is 0, so x is pinned to 0.
                val offset = position.position(anchorBounds, popupContentSize, tipPosition.positionValue)
                // Keeps the bubble on the screen.
                return IntOffset(
                    offset.x.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0)),
                    offset.y.coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0))
                )
            }
        }
    }
    val visibleState = remember { MutableTransitionState(false) }
    // Setting the target on every recomposition starts the enter or exit animation as soon as
    // onTouchOutside flips.
    visibleState.targetState = onTouchOutside
    // The popup stays while either state is true, so after onTouchOutside turns false it remains
    // until the exit animation ends and currentState becomes false.
    if (visibleState.currentState || visibleState.targetState) {
        Popup(popupPositionProvider = positionProvider) {
            AnimatedVisibility(visibleState = visibleState, enter = enterTransition, exit = exitTransition) {
                ConstraintLayout(modifier = modifier) {
                    position.Layout(
                        scope = this,
                        style = style,
                        tipPosition = tipPosition,
                        content = {
                            Box(
                                modifier = Modifier
                                    .background(style.backgroundColor, RoundedCornerShape(style.cornerRadius))
                                    .padding(style.contentPadding)
                            ) {
                                content()
                            }
                        },
                        tip = {
                            val (width, height) = if (position.isVertical) {
                                // With isVertical the tip box is arrowHeight wide and twice
                                // arrowWidth tall; for example, arrowWidth 8dp and arrowHeight 6dp
                                // give 6×16dp, and the else branch gives 16×6dp.
                                style.arrowHeight to style.arrowWidth * 2
                            } else {
                                style.arrowWidth * 2 to style.arrowHeight
                            }
                            Canvas(modifier = Modifier.size(width, height)) {
                                // The tip is filled with the bubble's background colour, so the
                                // tip and the body read as one shape.
                                drawPath(position.tipPath(size.width, size.height), style.backgroundColor)
                            }
                        }
                    )
                }
            }
        }
    }
}
