/*
 * Renders a 40dp-high Material 3 button from a PrimaryButtonData: a tap runs the data's action,
 * and the label is drawn in white with the data's font weight over the primary theme color.
 */
package com.ixterio.legacy.components.buttons.primary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun PrimaryButton(data: PrimaryButtonData) {
    Button(
        onClick = remember(data) { { data.action() } },
        modifier = data.modifier.height(40.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.primary
        ),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Text(
            text = data.label,
            style = STypography.Component.button.copy(
                color = Color(0xFFFFFFFF),
                fontWeight = data.fontWeight
            )
        )
    }
}
