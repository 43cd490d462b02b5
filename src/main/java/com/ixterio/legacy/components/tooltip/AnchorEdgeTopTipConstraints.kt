/*
 * Constraint block that places the tip directly under the body, between the body's start and end
 * at bias tipPosition.percent, where 0 is the start and 1 the end.
 */
package com.ixterio.legacy.components.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnchorEdgeTopTipConstraints(
    private val contentContainer: ConstrainedLayoutReference,
    private val tipPosition: EdgePosition
) : (ConstrainScope) -> Unit {
    override fun invoke(tipContainer: ConstrainScope) {
        with(tipContainer) {
            linkTo(
                start = contentContainer.start,
                end = contentContainer.end,
                bias = tipPosition.percent,
            )
            top.linkTo(contentContainer.bottom)
        }
    }

}
