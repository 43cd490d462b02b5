/*
 * Links an element's top, end and bottom to its parent, placing it at the parent's end, centred
 * vertically when shorter. EndTooltipLayout uses it for the content box.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

internal object EndTopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainTipAs: ConstrainScope) {
        constrainTipAs.linkTopEndBottomToParent()
    }

    private fun ConstrainScope.linkTopEndBottomToParent() {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
