package com.ixterio.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the standard page elements that sit outside the component scale.
 */
object StandardElements {
    val textStyle: TextStyle = STypography.Surface.bodyMedium
    val defaultTextStyle: TextStyle = STypography.Surface.bodyMedium

    fun titleLarge(): TextStyle = STypography.Surface.titleLargeStyle
}
