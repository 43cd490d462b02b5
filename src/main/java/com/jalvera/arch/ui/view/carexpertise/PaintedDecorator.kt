/*
 * Decorator supplying E1, the adapter's painted tint when newPaint is false.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class PaintedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.E1
}
