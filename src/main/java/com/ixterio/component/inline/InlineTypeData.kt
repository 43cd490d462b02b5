/*
 * Pairs an optional color with an optional drawable icon for an inline type.
 */
package com.ixterio.component.inline

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class InlineTypeData(
    val color: Color?,
    @DrawableRes val iconRes: Int?
)
