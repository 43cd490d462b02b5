/*
 * Decorator supplying l1, the adapter's locally painted tint without newPaint.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class LocalPaintedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.l1
}
