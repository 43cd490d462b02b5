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
internal fun BottomTooltipLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    tipPositionOffset: Dp,
    tipPosition: EdgePosition,
    content: @Composable () -> Unit,
    tip: @Composable () -> Unit
) {
    // Read before reset() so the check at the end can tell whether constraining the two boxes in
    // this pass changed the helpers hash, and then call onHelpersChanged.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val (contentRef, tipRef) = scope.createRefs()
    val arrowOffset = tipPositionOffset.absoluteValue()
    // A negative offset pads the content's start by twice its size, and a positive one pads its
    // end: -4.dp gives start 8.dp and end 0.dp, 4.dp gives start 0.dp and end 8.dp, and 0.dp gives
    // neither.
    val contentDirectionVerticalPadding = if (tipPositionOffset < 0.dp) tipPositionOffset * -2 else 0.dp
    val tipDirectionVerticalPadding = if (tipPositionOffset > 0.dp) tipPositionOffset * 2 else 0.dp
    // Remembered, so the same constraint object is reused until contentRef or tipPosition changes.
    val bottomTipConstraint = remember(contentRef, tipPosition) { BottomTipConstraint(contentRef, tipPosition) }
    Box(
        modifier = with(scope) { Modifier.constrainAs(contentRef, BottomStartEndConstraint) }
            .padding(start = contentDirectionVerticalPadding, end = tipDirectionVerticalPadding)
    ) {
        content()
    }
    // The tip gets arrowOffset padding on both its start and its end.
    Box(
        modifier = with(scope) { Modifier.constrainAs(tipRef, bottomTipConstraint) }
            .padding(start = arrowOffset, end = arrowOffset)
    ) {
        tip()
    }
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
