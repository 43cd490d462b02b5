/*
 * Declares one translucent dark ARGB color value shared by theme code.
 */
package com.jalvera.feature.vehiclevirtualtourweb.theme

import androidx.compose.ui.graphics.Color

val tourColor = Color(0x401E1E1E)
