package com.ixterio.legacy.components.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Absolute value of a Dp
internal fun Dp.absoluteValue(): Dp =
    if (this < 0.dp) this * -1f else this
