/*
 * Constraint block that pins the Top tooltip's body to its parent's start, top and end; because it
 * is an object, one instance serves every layout.
 */
package com.ixterio.legacy.components.tooltip

import androidx.constraintlayout.compose.ConstrainScope

internal object AnchorEdgeTopContainerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(contentContainer: ConstrainScope) {
        with(contentContainer) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
