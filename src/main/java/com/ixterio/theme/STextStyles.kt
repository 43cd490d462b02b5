package com.ixterio.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The standard 14sp text in regular and medium weight, optionally colored. */
object STextStyles {
    fun standardRegular(color: Color = Color.Unspecified): TextStyle =
        STypography.Surface.bodyStyle.copy(color = color)

    fun standardMedium(color: Color = Color.Unspecified): TextStyle =
        STypography.Surface.bodyStyle.copy(color = color, fontWeight = FontWeight.Medium)
}
