/*
 * Holds a tooltip's colour, arrow size, corner radius and padding, each kept in Compose snapshot
 * state so composables that read them are tracked.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class TooltipStyle(
    backgroundColor: Color,
    arrowWidth: Dp,
    arrowHeight: Dp,
    cornerRadius: Dp,
    contentPadding: PaddingValues
) {
    /**
     * These are read-only delegates, so nothing changes these states after construction.
     */
    val backgroundColor: Color by mutableStateOf(backgroundColor)
    val arrowWidth: Dp by mutableStateOf(arrowWidth)
    val arrowHeight: Dp by mutableStateOf(arrowHeight)
    val cornerRadius: Dp by mutableStateOf(cornerRadius)
    val contentPadding: PaddingValues by mutableStateOf(contentPadding)
}
