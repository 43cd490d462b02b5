/*
 * Supplies a fixed, parameterless composable showing centered discount text in the theme's primary
 * color and surface text style.
 */
package com.ixterio.component.radio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

val sRadioButtonLambda: @Composable () -> Unit = {
    Text(
        text = "%50 hizmet beledi indirim",
        color = SColor.Jalvera.Light.Primary.color(),
        textAlign = TextAlign.Center,
        style = STypography.Surface.textStyle()
    )
}
