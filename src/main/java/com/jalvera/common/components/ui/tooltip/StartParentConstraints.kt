/*
 * Pins a reference to its parent's start edge, centred between the parent's top and bottom.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

internal object StartParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
