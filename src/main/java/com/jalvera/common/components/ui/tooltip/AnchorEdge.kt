package com.jalvera.common.components.ui.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Magnitude of a Dp, e.g. -8.dp becomes 8.dp while 8.dp stays unchanged.
 */
fun Dp.absoluteValue(): Dp =
    if (this < 0.dp) -this else this
