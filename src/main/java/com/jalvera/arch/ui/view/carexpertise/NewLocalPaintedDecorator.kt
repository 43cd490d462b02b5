/*
 * Decorator supplying B1, the adapter's newPaint tint for locally painted parts.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class NewLocalPaintedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.B1
}
