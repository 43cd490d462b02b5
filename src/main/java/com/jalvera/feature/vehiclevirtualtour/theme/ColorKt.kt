/*
 * Shared Compose colors for the virtual tour feature, as top-level constants; each literal is a
 * 32-bit ARGB value with alpha in the top byte.
 */
package com.jalvera.feature.vehiclevirtualtour.theme

import androidx.compose.ui.graphics.Color

val ColorSurfaceTint = Color(0xFFDDDEE0)
val ColorShadowSoft = Color(0x1112143D)
val ColorOverlayDim = Color(0x401E1E1E)
val ColorWhiteTranslucent = Color(0x40FFFFFF)
val ColorBlackScrim = Color(0x4D000000)
val ColorGrayTranslucent = Color(0x66111214)
val ColorBackgroundWarm = Color(0xFFF4F4F4)
/**
 * Holds the same value as ColorGrayTranslucent.
 */
val ColorGrayTranslucentAlt = Color(0x66111214)
