package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ixterio.legacy.components.tooltip.EdgePosition

/**
 * Places the tip before the content's start edge, sliding it along the content's height by the
 * position's percent.
 */
private class AnchorEdgeEndTipConstraint(
    private val contentContainer: ConstrainedLayoutReference,
    private val tipPosition: EdgePosition,
): (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Both vertical sides are linked, so the bias takes effect; with only one side linked it
        // would be ignored.
        constrainScope.linkTo(
            top = contentContainer.top,
            bottom = contentContainer.bottom,
            /* Doc:
            * When set, this value will bias the constraint toward top or bottom when dealing with a 2 sided constraint,
            * otherwise it is ignored. A value of 0 will attach to the top or start.
            * A value of 0.5 will center the widget.
            * A value of 1 will attach to the bottom or end.
            * */
            bias = tipPosition.percent
        )
        // Linking end to the content's start puts the tip on the start side of the content.
        constrainScope.end.linkTo(contentContainer.start)
    }
}
