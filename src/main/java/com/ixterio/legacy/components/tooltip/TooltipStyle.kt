/*
 * Holds the tooltip's color, corner radius, tip size and content padding, each in its own Compose
 * state, and offers a remembered factory with defaults. The factory builds a new style when an
 * argument changes. The class exposes only getters, so these values stay as constructed, while
 * composables that read them are still tracked for recomposition.
 */
package com.ixterio.legacy.components.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * remember is keyed on every argument, so the style is rebuilt whenever an argument passed on a
 * later recomposition differs.
 */
@Composable
fun rememberTooltipStyle(
    color: Color = Color(0xFF279CFF),
    cornerRadius: Dp = 4.dp,
    tipWidth: Dp = 14.dp,
    tipHeight: Dp = 7.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp)
): TooltipStyle = remember(color, cornerRadius, tipWidth, tipHeight, contentPadding) {
    // With no arguments this gives a 14 by 7 dp tip, 4 dp corners and 14 dp padding on every side.
    TooltipStyle(
        color = color,
        cornerRadius = cornerRadius,
        tipWidth = tipWidth,
        tipHeight = tipHeight,
        contentPadding = contentPadding
    )
}

class TooltipStyle(
    color: Color,
    cornerRadius: Dp,
    tipWidth: Dp,
    tipHeight: Dp,
    contentPadding: PaddingValues
) {
    /**
     * Each private state shares its name with a constructor parameter, and its short public getter
     * reads the state's value.
     */
    private val color: MutableState<Color> = mutableStateOf(color)
    val c get() = color.value

    private val cornerRadius: MutableState<Dp> = mutableStateOf(cornerRadius)
    val cr get() = cornerRadius.value

    private val tipWidth: MutableState<Dp> = mutableStateOf(tipWidth)
    val tw get() = tipWidth.value

    private val tipHeight: MutableState<Dp> = mutableStateOf(tipHeight)
    val th get() = tipHeight.value

    private val contentPadding: MutableState<PaddingValues> = mutableStateOf(contentPadding)
    val cp get() = contentPadding.value
}
