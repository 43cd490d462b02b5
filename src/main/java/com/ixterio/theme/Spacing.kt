package com.ixterio.theme

import androidx.compose.ui.unit.dp

object Spacing {
    /**
     * The name says extra small, but the value is the 40 dp primitive. spacingLarge and
     * spacingLargeCopy both hold 24 dp.
     */
    val spacingXs = Primitive.space40
    val spacingMedium = Primitive.space16
    val spacingLarge = Primitive.space24
    val spacingLargeCopy = Primitive.space24

    object Primitive {
        val space2 = 2.dp
        val space4 = 4.dp
        val space8 = 8.dp
        val space12 = 12.dp
        val space16 = 16.dp
        val space20 = 20.dp
        val space24 = 24.dp
        val space32 = 32.dp
        val space40 = 40.dp
        val space48 = 48.dp
        val space56 = 56.dp
        val space64 = 64.dp
    }
}
