/*
 * Decorator whose tint is the platform transparent color for the icon.
 */
package com.jalvera.arch.ui.view.carexpertise

internal class NotAttendedDecorator : Decorator {
    override val colorRes: Int
        get() = android.R.color.transparent
}
