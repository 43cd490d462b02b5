/*
 * Holds the inputs for SCell. The text style defaults to the theme's base surface style and the
 * font color to defaultFontColor, and SCell shows a null label as empty text.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.cell

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.defaultFontColor
import com.ixterio.theme.STypography
import kotlinx.parcelize.Parcelize

@Parcelize
data class SCellData(
    val id: String?,
    val label: String?,
    val action: () -> Unit,
    val textStyle: TextStyle = STypography.Surface.baseStyle(),
    val fontColor: Color = defaultFontColor()
) : BaseComponentData()
