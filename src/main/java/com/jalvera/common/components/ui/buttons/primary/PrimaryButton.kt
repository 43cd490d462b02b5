package com.jalvera.common.components.ui.buttons.primary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun PrimaryButton(data: PrimaryButtonData) {
    // Height is fixed at 40.dp on top of whatever modifier data.modifier carries, so callers
    // cannot change the button height through it.
    val modifier = data.modifier.height(40.dp)
    Button(
        onClick = { data.action() },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.primaryColor(),
        ),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        Text(
            text = data.label,
            style = STypography.Surface.buttonTextStyle().copy(
                color = Color.White,
                fontWeight = data.fontWeight
            )
        )
    }
}

// The primary button under the names the screens call it by.
@Composable
fun DSPrimaryButton(model: PrimaryButtonData) = PrimaryButton(model)

@Composable
fun primaryButton(data: PrimaryButtonData) = PrimaryButton(data)
