package com.jalvera.common.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB longs; all are fully opaque except paletteColor10, whose 0xB3 alpha makes it
 * about 70 percent opaque.
 */
val paletteColor20: Color = Color(0xFF195E90)
val paletteColor18: Color = Color(0xFF14171A)
val paletteColor2: Color = Color(0xFFDFDFDF)
val paletteColor1: Color = Color(0xFFF0F0F0)
val paletteColor12: Color = Color(0xFFE5E5E5)
val paletteColor21: Color = Color(0xFF333333)
val paletteColor22: Color = Color(0xFF438ED8)
val paletteColor11: Color = Color(0xFFFFEB3B)
val paletteColor14: Color = Color(0xFFA0A0A0)
val paletteColor19: Color = Color(0xFF727272)
val paletteColor3: Color = Color(0xFF454545)
val paletteColor4: Color = Color(0xFFFC833B)
val paletteColor9: Color = Color(0xFFD0021B)
val paletteColor5: Color = Color(0xFFE9E9E9)
val paletteColor17: Color = Color(0xFF999999)
val paletteColor15: Color = Color(0xFFFFC71E)
val paletteColor23: Color = Color(0xFFD7D7D7)
val paletteColor7: Color = Color(0xFFEAEAEA)
val paletteColor13: Color = Color(0xFF666666)
val paletteColor6: Color = Color(0xFFFAFAFA)
val paletteColor16: Color = Color(0xFFFFC000)
/**
 * Alpha 0xB3 is 179 of 255, so content underneath shows through this one.
 */
val paletteColor10: Color = Color(0xB3434447)
val paletteColor8: Color = Color(0xFFE6E6E6)
