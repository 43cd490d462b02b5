/*
 * Defines fixed ARGB colors for the classified detail theme; highlightColor adds no color of its
 * own and returns textPrimaryColor.
 */
package com.jalvera.classifieddetail.ui.theme

import androidx.compose.ui.graphics.Color

val onSurfaceColor = Color(0xFF8C2428)
val shadowColor = Color(0x501064BC)
val dividerColor = Color(0xFF666666)
val backgroundColor = Color(0xFFE9F5F1)
val overlayColor = Color(0x78003679)
val borderColor = Color(0x2200437B)
val textPrimaryColor = Color(0xFF1966B9)
val textSecondaryColor = Color(0xFFD71212)
val accentColor = Color(0xFFE5E5E5)
val iconTintColor = Color(0xFFCACACA)
fun highlightColor(): Color = textPrimaryColor
