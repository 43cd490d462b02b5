/*
 * Helper that measures a view group's natural height at its parent's current width, used by
 * ExpandableView to size each animation frame.
 */
@file:JvmName("ExpandableViewKt")

package com.jalvera.arch.ui.view.expandable

import android.view.View
import android.view.ViewGroup

/**
 * The parent must be a View; if it hasn't been measured yet, its width is 0. UNSPECIFIED lets the
 * height grow to whatever the content needs.
 */
fun ViewGroup.measureContentHeight(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(
            (parent as View).measuredWidth,
            View.MeasureSpec.EXACTLY,
        ),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
    return measuredHeight
}
