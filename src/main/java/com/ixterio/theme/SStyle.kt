package com.ixterio.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Named text styles; SubTitle2 is the 14sp medium-weight subtitle. */
object SStyle {
    val SubTitle2: TextStyle get() = STypography.Surface.bodyStyle.copy(fontWeight = FontWeight.Medium)
}
