/*
 * Creates four constraint references from one ConstraintLayoutScope when it is constructed and
 * exposes them read-only, so the tooltip's anchor, content, tip and arrow can be constrained to
 * one another.
 */
package com.ixterio.legacy.components.tooltip

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class TooltipReferences(scope: ConstraintLayoutScope) {

    private val anchorRef = scope.createRef()

    private val contentRef = scope.createRef()
    private val tipRef = scope.createRef()
    private val arrowRef = scope.createRef()

    val anchor get() = contentRef
    val content get() = anchorRef

    val tip get() = tipRef
    val arrow get() = arrowRef

}
