/*
 * Pins a constrained widget against its parent's end edge, linking top and bottom to the parent so
 * it is centered vertically, while start stays unlinked.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.constraintlayout.compose.ConstrainScope

private object AnchorEdgeEndParentConstraint : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            val parentTop = constrainScope.parent.top
            constrainScope.top.linkTo(parentTop)
            constrainScope.end.linkTo(constrainScope.parent.end)
            constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        }
    }
