/*
 * Defines shared Compose colors as ARGB hex values; every one except overlay has a full alpha
 * byte, so overlay alone is drawn partly transparent.
 */
package com.jalvera.feature.london.ui.theme

import androidx.compose.ui.graphics.Color

val overlay = Color(color = 0x32FE7A18)
val darkGray = Color(color = 0xFF737373)
val lightGray = Color(color = 0xFFDEDEDE)
val mediumLightGray = Color(color = 0xFFC6C6C6)
val mediumGray = Color(color = 0xFF959595)
val surfaceTone = Color(color = 0xFFC93756)
val disabledTone = Color(color = 0xFFEDF4FC)
val inkTone = Color(color = 0xFF6B757C)
val errorTone = Color(color = 0xFF910000)
val pressedTone = Color(color = 0xFF424B5A)
val Gray_d8d8d8 = Color(color = 0xFFD8D8D8)
