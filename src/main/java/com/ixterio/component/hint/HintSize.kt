package com.ixterio.component.hint

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.theme.STypography

/**
 * Icon size and text style of a hint.
 */
enum class HintSize(val iconSize: Dp, val textStyle: TextStyle) {
    SMALL(16.dp, STypography.Surface.bodySmall)
}
