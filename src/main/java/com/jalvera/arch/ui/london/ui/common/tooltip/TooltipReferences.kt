/*
 * Creates four constraint references from one ConstraintLayoutScope, so they belong to that layout
 * only.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class TooltipReferences(scope: ConstraintLayoutScope) {
    val firstRef = scope.createRef()
    val secondRef = scope.createRef()
    val thirdRef = scope.createRef()
    val fourthRef = scope.createRef()
}
