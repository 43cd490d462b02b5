package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the tip just after the reference's end edge, vertically biased within the reference's
 * height.
 */
class StartTipConstraints(
    private val reference: ConstrainedLayoutReference,
    private val position: EdgePosition
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Bias comes from position.positionValue; 0 aligns with the reference's top, 1 with its
            // bottom.
            linkTo(reference.top, reference.bottom, bias = position.positionValue)
            start.linkTo(reference.end)
        }
    }
}
