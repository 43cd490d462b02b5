package com.jalvera.common.components.ui.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * remember is keyed on every argument, so the style is rebuilt whenever an argument passed on a
 * later recomposition differs.
 */
@Composable
fun rememberTooltipStyle(
    backgroundColor: Color = Color(0xFF279CFF),
    arrowWidth: Dp = 4.dp,
    arrowHeight: Dp = 14.dp,
    cornerRadius: Dp = 7.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp)
): TooltipStyle = remember(backgroundColor, arrowWidth, arrowHeight, cornerRadius, contentPadding) {
    TooltipStyle(
        backgroundColor,
        arrowWidth,
        arrowHeight,
        cornerRadius,
        contentPadding
    )
}
