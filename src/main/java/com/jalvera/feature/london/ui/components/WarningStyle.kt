package com.jalvera.feature.london.ui.components

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

/**
 * Colour of a [WarningUIModel]'s border, icon tint and text.
 */
enum class WarningStyle(val color: Color) {
    ORANGE(SColor.Primitive.warning)
}
