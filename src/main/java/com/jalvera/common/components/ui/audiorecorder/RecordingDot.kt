/*
 * Draws a small round indicator that alternates between the active and inactive theme colors,
 * driven by a boolean state that a keyed effect flips after each delay.
 */
package com.jalvera.common.components.ui.audiorecorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor
import com.ixterio.theme.circleShape

import kotlinx.coroutines.delay

@Composable
internal fun RecordingDot() {
    // Starts true, so the dot first shows the active color; remember keeps the value across
    // recompositions.
    var blink by remember { mutableStateOf(true) }
    // Restarts on every toggle, so the dot keeps blinking every 600 ms.
    LaunchedEffect(blink) {
        delay(600)
        blink = !blink
    }
    // The 16 dp box minus 2 dp padding on each side leaves a 12 dp circle, because the clip and
    // background apply after the padding.
    Box(
        Modifier
            .size(16.dp)
            .padding(2.dp)
            .clip(circleShape)
            .background(if (blink) SColor.Primitive.activeColor else SColor.Primitive.inactiveColor)
    )
}
