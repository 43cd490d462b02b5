package com.jalvera.common.extensions

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Paints the given colour behind the content, as Modifier.background does.
 */
fun Modifier.backgroundColor(color: Color): Modifier = this.background(color)
