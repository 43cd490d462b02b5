/*
 * Holds a tooltip's look: its fill colour, corner radius, tip width and height, and content
 * padding. A composable builds and remembers one with defaults of 4 dp corners, a 14 by 7 dp tip
 * and 14 dp padding on all sides. Callers read the values only through the getter methods.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.tooltipColor

class TooltipStyle(
    color: Color,
    cornerRadius: Dp,
    tipWidth: Dp,
    tipHeight: Dp,
    contentPadding: PaddingValues
) {
    /**
     * Each value is wrapped in snapshot state, but nothing in the class writes to it. The style
     * keeps its constructor values, and a getter called during composition is recorded as a state
     * read.
     */
    private val color = mutableStateOf(color)
    private val cornerRadius = mutableStateOf(cornerRadius)
    private val tipWidth = mutableStateOf(tipWidth)
    private val tipHeight = mutableStateOf(tipHeight)
    private val contentPadding = mutableStateOf(contentPadding)

    fun getColor() = color.value
    fun getContentPadding() = contentPadding.value
    fun getCornerRadius() = cornerRadius.value
    fun getTipHeight() = tipHeight.value
    fun getTipWidth() = tipWidth.value
}

/**
 * remember is keyed on every argument, so the style is rebuilt whenever a later call passes a
 * different value.
 */
@Composable
fun rememberTooltipStyle(
    color: Color = tooltipColor(),
    cornerRadius: Dp = 4.dp,
    tipWidth: Dp = 14.dp,
    tipHeight: Dp = 7.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp)
) = remember(color, cornerRadius, tipWidth, tipHeight, contentPadding) { TooltipStyle(color, cornerRadius, tipWidth, tipHeight, contentPadding) }
