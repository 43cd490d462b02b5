/*
 * Renders a SecondaryButtonData as an outlined button, 40.dp high, with a primary-colored border
 * and label, passing each click to the data's action.
 */
package com.ixterio.legacy.components.buttons.secondary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun SecondaryButton(data: SecondaryButtonData) {
    OutlinedButton(
        onClick = { data.action() },
        modifier = data.modifier.height(40.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = when(data.transparentBackground) {
                true -> Color.Transparent
                else -> Color.White
            },
            contentColor = SColor.Primitive.primary
        ),
        border = BorderStroke(1.dp, SColor.Primitive.primary),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The primary color is set on the text style as well as on contentColor. The label's
        // weight replaces the typography's own and is Bold unless the data sets another.
        Text(text = data.label,
            style = STypography.Component.button.copy(
                color = SColor.Primitive.primary,
                fontWeight = data.fontWeight
            )
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview leaves fontWeight out, so it shows the default Bold label. Its empty action
    // makes clicks do nothing.
    SecondaryButton(data = SecondaryButtonData(
        label = "Button",
        transparentBackground = false,
        action = { }
    ))
}
