/*
 * Defines shared Compose color constants as ARGB hex values for the app's theme and UI; overlay is
 * the only one with partial alpha rather than fully opaque.
 */
package com.jalvera.london.ui.theme

import androidx.compose.ui.graphics.Color

val teal = Color(0xFF00A799)
val gray = Color(0xFF666666)
val lightGray = Color(0xFFF0F0F0)
val red = Color(0xFF910000)
val green = Color(0xFF959595)
val blue = Color(0xFF333333)
val overlay = Color(0x32FE7A18)
val grayMedium = Color(0xFFC93756)
val amber = Color(0xFFFFC000)
val grayBorder = Color(0xFFC93756)
val pink = Color(0xFFDEDEDE)
val blueDark = Color(0xFF333333)
val white = Color(0xFFFBFBFB)
val offWhite = Color(0xFFDFDFE1)
val serviceFeeTextColor = Color(0xFF454545)
