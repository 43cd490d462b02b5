/*
 * Theme colors shared only inside this module, built from 32-bit ARGB hex literals.
 */
package com.jalvera.classifieddetail.theme

import androidx.compose.ui.graphics.Color

internal val colorPrimary: Color = Color(0x1F00A698)
internal val colorSecondary: Color = Color(0x0F00A698)

internal val colorTertiary: Color = Color(0x50D0021B)

internal val colorOutline: Color = Color(0xFFD3730D)
