/*
 * Decorator supplying C1, the adapter's newPaint tint for painted parts.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class NewPaintedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.C1
}
