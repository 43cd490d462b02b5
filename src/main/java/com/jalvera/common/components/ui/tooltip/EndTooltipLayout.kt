// helpersHashCode and reset() are only published by constraint-layout for its inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalvera.common.components.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
internal fun EndTooltipLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    tipPositionOffset: Dp,
    cornerRadius: Dp,
    tipPosition: EdgePosition,
    content: @Composable () -> Unit,
    tip: @Composable () -> Unit
) {
    // Taken before reset() and compared once both boxes are constrained. A change means this pass
    // altered the layout helpers, so onHelpersChanged runs.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val (contentRef, tipRef) = scope.createRefs()
    val arrowOffset = tipPositionOffset.absoluteValue()
    // Tip padding on both top and bottom: arrowOffset 3.dp with cornerRadius 8.dp gives 11.dp on
    // each side.
    val verticalPadding = arrowOffset + cornerRadius

    // A negative offset pads the content's top by twice its size, and a positive one pads its
    // bottom: -5.dp gives top 10.dp, 5.dp gives bottom 10.dp, and 0.dp gives neither.
    val contentDirectionHorizontalPadding = if (tipPositionOffset < 0.dp) tipPositionOffset * -2 else 0.dp
    val tipDirectionHorizontalPadding = if (tipPositionOffset > 0.dp) tipPositionOffset * 2 else 0.dp
    // Remembered, so the same EndTipConstraint is reused until contentRef or tipPosition changes.
    val endTipConstraint = remember(contentRef, tipPosition) { EndTipConstraint(contentRef, tipPosition) }
    // The content is pinned to the parent's top, end and bottom through EndTopEndConstraint.
    Box(
        modifier = with(scope) { Modifier.constrainAs(contentRef, EndTopEndConstraint) }
            .padding(top = contentDirectionHorizontalPadding, bottom = tipDirectionHorizontalPadding)
    ) {
        content()
    }

    Box(
        modifier = with(scope) { Modifier.constrainAs(tipRef, endTipConstraint) }
            .padding(top = verticalPadding, bottom = verticalPadding)
    ) {
        tip()
    }
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
