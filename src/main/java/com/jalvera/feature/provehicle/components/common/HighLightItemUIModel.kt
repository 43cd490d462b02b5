/*
 * Holds the texts and background color for one Highlight card; suffix and color have defaults.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.ui.graphics.Color

import com.ixterio.theme.SColor

data class HighLightItemUIModel(
    val leading: String?,
    val trailing: String?,
    val suffix: String? = null,
    val color: Color = SColor.Primitive.cardBackground
)
