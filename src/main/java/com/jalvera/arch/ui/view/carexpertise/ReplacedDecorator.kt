/*
 * Decorator supplying U, the adapter's replaced tint when newPaint is false.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class ReplacedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.U
}
