/*
 * Links an element's start, end and bottom to its parent, so it sits at the parent's bottom,
 * centred horizontally when narrower. BottomTooltipLayout uses it for the content box.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainTipAs: ConstrainScope) {
        constrainTipAs.linkStartEndBottomToParent()
    }

    private fun ConstrainScope.linkStartEndBottomToParent() {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
