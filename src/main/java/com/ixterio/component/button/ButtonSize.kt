/*
 * Sets the three fixed button sizes, each giving a height, horizontal padding, font size and
 * spacing; the class is sealed, so any further size must be declared in this package and module.
 */
package com.ixterio.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ButtonSize(
    val height: Dp,
    val horizontalPadding: Dp,
    val fontSize: TextUnit,
    val spacing: Dp,
) {
    data object TINY : ButtonSize(
        height = 24.dp,
        horizontalPadding = 16.dp,
        fontSize = 12.sp,
        spacing = 4.dp
    )

    data object SMALL : ButtonSize(
        height = 32.dp,
        horizontalPadding = 20.dp,
        fontSize = 14.sp,
        spacing = 4.dp
    )

    /**
     * MEDIUM keeps SMALL's 14.sp font but is 12.dp taller and doubles the spacing to 8.dp.
     */
    data object MEDIUM : ButtonSize(
        height = 44.dp,
        horizontalPadding = 24.dp,
        fontSize = 14.sp,
        spacing = 8.dp
    )
}
