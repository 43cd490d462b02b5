/*
 * Pins an element to its parent's start, top and end, leaving its bottom free; the single object
 * serves as a shared constraint lambda.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

internal object TopParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = applyConstraints(scope)

    private fun applyConstraints(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
