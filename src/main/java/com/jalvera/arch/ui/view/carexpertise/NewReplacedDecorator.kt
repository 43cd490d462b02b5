/*
 * Decorator supplying z1, the adapter's newPaint tint for replaced parts.
 */
package com.jalvera.arch.ui.view.carexpertise

import com.jalvera.R

internal class NewReplacedDecorator : Decorator {
    override val colorRes: Int
        get() = R.color.z1
}
