/*
 * Renders an outlined secondary button from a SecondaryButtonData. A click runs the data's action,
 * and the label, border and text all use the accent color with the data's font weight. The
 * transparentBackground flag chooses a transparent or white container. DSSecondaryButton forwards
 * its model to it unchanged.
 */
package com.jalvera.common.components.ui.buttons.secondary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun SecondaryButton(data: SecondaryButtonData) {
    // Adds a fixed 40dp height to the caller's modifier taken from the data, and sets the vertical
    // padding to zero so the label fits within that height.
    OutlinedButton(
        onClick = { data.action() },
        shape = RoundedCornerShape(4.dp),
        modifier = data.modifier.height(40.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (data.transparentBackground) Color.Transparent else Color.White,
            contentColor = SColor.Primitive.accent()
        ),
        border = BorderStroke(1.dp, SColor.Primitive.accent()),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
    ){
        Text(data.label, style = STypography.Surface.baseStyle().copy(color = SColor.Primitive.accent(), fontWeight = data.fontWeight))
    }
}

@Composable
fun DSSecondaryButton(model: SecondaryButtonData) = SecondaryButton(model)
