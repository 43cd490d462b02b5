/*
 * Pairs an optional tint color with the drawable icon used for a hint.
 */
package com.ixterio.component.hint

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class HintData(
    val color: Color?,
    @DrawableRes val iconRes: Int
)
