/*
 * Holds a badge's optional left icon and text as Int values and its background Color.
 */
package com.jalvera.common.components.ui.slider

import androidx.compose.ui.graphics.Color

data class BadgeData(
    val leftIcon: Int?,
    val text: Int?,
    val colorResBG: Color?
)
