/*
 * Pairs each text field size with a fixed height and the text style for that size.
 */
package com.ixterio.component.input

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixterio.theme.STypography

/**
 * Sealed with two singleton objects, so MEDIUM (40.dp) and SMALL (32.dp) are the only sizes and a
 * when over them needs no else branch.
 */
@StabilityInferred(parameters = 1)
sealed class TextFieldStyle(
    val size: Dp,
    val textStyle: TextStyle,
) {
    @StabilityInferred(parameters = 1)
    object MEDIUM :
        TextFieldStyle(
            40.dp,
            STypography.Component.mediumText
        )

    @StabilityInferred(parameters = 1)
    object SMALL :
        TextFieldStyle(
            32.dp,
            STypography.Component.smallText
        )
}
