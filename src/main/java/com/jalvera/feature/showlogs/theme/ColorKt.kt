/*
 * Top-level Compose Color constants, each built from a 32-bit ARGB hex literal, for theme code to
 * share.
 */
package com.jalvera.feature.showlogs.theme

import androidx.compose.ui.graphics.Color

val orange = Color(0xFFFF9800)

val blue = Color(0xFF44B0FF)

val red = Color(0xFFFF3425)

val gray = Color(0xFF5D33A8)

val navy = Color(0xFF253486)
