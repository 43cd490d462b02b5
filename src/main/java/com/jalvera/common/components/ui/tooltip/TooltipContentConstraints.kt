/*
 * Places an element between a reference's start and end, biased by an EdgePosition, with its top
 * at the reference's bottom; an instance serves directly as a constraint lambda.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopTipConstraints(
    private val reference: ConstrainedLayoutReference,
    private val position: EdgePosition
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    private fun applyConstraints(scope: ConstrainScope) = with(scope) {
        // The bias is read each time the constraints run: 0.5 centres the element and 0f aligns it
        // to the start.
        linkTo(
            start = reference.start,
            end = reference.end,
            bias = position.positionValue
        )
        top.linkTo(reference.bottom)
    }
}
