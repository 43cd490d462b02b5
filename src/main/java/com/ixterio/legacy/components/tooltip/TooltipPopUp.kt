package com.ixterio.legacy.components.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

/**
 * Shows the bubble in a popup on the anchorEdge side of the composable it follows, while
 * showToolTip is true. anchorAlignment places the tip along the bubble and anchorPadding the point
 * of the anchor it points at.
 */
@Composable
fun TooltipPopUp(
    anchorEdge: AnchorEdge,
    enter: EnterTransition,
    exit: ExitTransition,
    modifier: Modifier = Modifier,
    showToolTip: Boolean,
    anchorAlignment: EdgePosition,
    anchorPadding: EdgePosition,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val style = rememberTooltipStyle()
    val positionProvider = remember(anchorEdge, anchorAlignment, anchorPadding, density) {
        TooltipPopupPositionProvider(density, anchorEdge, style, anchorAlignment, anchorPadding, 0.dp)
    }
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = showToolTip
    if (visibleState.currentState || visibleState.targetState) {
        Popup(popupPositionProvider = positionProvider) {
            AnimatedVisibility(visibleState = visibleState, enter = enter, exit = exit) {
                anchorEdge.Bubble(style, anchorAlignment, modifier, content)
            }
        }
    }
}
