/*
 * Holds the icon, text resource and background colour for a slider badge.
 */
package com.ixterio.legacy.components.slider

import androidx.compose.ui.graphics.Color

data class BadgeData(
    @androidx.annotation.DrawableRes val leftIcon: Int?,
    @androidx.annotation.StringRes val text: Int?,
    val colorResBG: Color?
)
