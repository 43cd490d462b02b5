package com.ixterio.theme

import androidx.compose.ui.graphics.Color

/** Color tokens; onColor is the color drawn on a primary surface. */
object SUIColor {
    fun onColor(): Token = Token(SColor.Jalvera.Light.Primary.onColor)

    class Token(private val color: Color) {
        fun asComposeColor(): Color = color
    }
}
