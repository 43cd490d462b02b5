/*
 * Supplies fixed sample text for a radio tile, centered and drawn in the light-theme primary
 * foreground color regardless of the current theme.
 */
package com.ixterio.component.tile.radio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

object SRadioTileContent {

    @Composable
    fun content() {
        Text(
            text = "%50 hizmet beledi indirim",
            color = SColor.Jalvera.Light.Primary.foreground(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.textStyle()
        )
    }
}
