/*
 * Decorator supplying D1, the tint the adapter uses for original parts.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class OriginalDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.D1
}
