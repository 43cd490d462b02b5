/*
 * Renders text in the theme's primary colour and button style, for a label on a light or outlined
 * background. Callers reach renderOutlinedLabel only through invoke, because it is private.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal class OutlinedButtonLabel(private val text: String) {
    @Composable
    operator fun invoke(p1: RowScope) = renderOutlinedLabel(p1)

    @Composable
    private fun renderOutlinedLabel(rowScope: RowScope) {
        Text(
            text = text,
            color = SColor.Primitive.primary,
            style = STypography.Surface.button,
        )
    }
}
