/*
 * Renders the confirm button's text as a white Text in the theme's button style. ConfirmButton
 * calls renderLabel directly, and the output matches ActionButtonLabel.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ixterio.theme.STypography

internal class ConfirmButtonLabel(private val text: String) {
    @Composable
    operator fun invoke(p1: RowScope) = renderLabel(p1)

    @Composable
    internal fun renderLabel(rowScope: RowScope) {
        Text(
            text = text,
            color = Color.White,
            style = STypography.Surface.button,
        )
    }
}
