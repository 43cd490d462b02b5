package com.jalvera.common.components.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ixterio.theme.STypography

/**
 * Text styles of the older auction screens, taken from the design-system scale.
 */
object AppType {
    val bodyMedium: TextStyle = STypography.Surface.bodyMedium
    val bodySemibold: TextStyle = STypography.Surface.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
    val title4: TextStyle = STypography.Surface.titleSmallStyle
    val xsRegularText: TextStyle = STypography.Surface.bodyXSmall
}
