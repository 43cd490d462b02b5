/*
 * Provides a composable that draws a fixed 28 dp square image from a drawable resource, with a
 * fixed content description for the forward control.
 */
package com.jalvera.common.components.ui.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.R

object ForwardIcon {
    @Composable
    fun drawForwardIcon() {
        // FillBounds stretches the drawable to fill the square exactly and ignores its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.b0),
            contentDescription = "VIDEO_PLAYER_FORWARD",
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}
