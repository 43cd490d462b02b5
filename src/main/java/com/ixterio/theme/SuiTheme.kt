package com.ixterio.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Theme values grouped by kind (text styles, colors), read from STypography and SColor. */
object SuiTheme {
    val typography = Typography
    val textStyles = STextStyles
    val colors = Colors

    object Typography {
        val text14Regular: TextStyle get() = STypography.Surface.bodyStyle
    }

    object Colors {
        val primary: Color get() = SColor.Jalvera.Light.Primary.primary
    }
}
