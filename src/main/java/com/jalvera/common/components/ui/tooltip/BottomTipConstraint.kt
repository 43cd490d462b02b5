/*
 * Places the tip against the content reference. Horizontally it goes between the content's start
 * and end, shifted by the bias from tipPosition.positionValue. Its bottom is linked to the
 * content's top, so it sits directly above the content.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomTipConstraint(
    private val contentRef: ConstrainedLayoutReference,
    private val tipPosition: EdgePosition
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainTipAs: ConstrainScope) {
        constrainTipAs.linkToCore()
    }

    private fun ConstrainScope.linkToCore() {
        linkTo(
            start = contentRef.start,
            end = contentRef.end,
            bias = tipPosition.positionValue
        )
        bottom.linkTo(contentRef.top)
    }
}
