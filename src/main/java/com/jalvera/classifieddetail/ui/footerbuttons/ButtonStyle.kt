/*
 * Holds one footer button's container and text colors, plus left and right spacing that default to
 * zero.
 */
package com.jalvera.classifieddetail.ui.footerbuttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonStyle(
    val color: Color,
    val textColor: Color = Color.White,
    val left: Dp = 0.dp,
    val right: Dp = 0.dp,
)
