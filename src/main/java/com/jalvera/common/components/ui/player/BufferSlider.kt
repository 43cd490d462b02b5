/*
 * Draws a thin slider with no visible thumb whose filled part shows how much of the ExoPlayer's
 * current media is buffered, as a fraction of its duration.
 */
package com.jalvera.common.components.ui.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

import com.jalvera.common.components.theme.paletteColor22

@Composable
fun BufferSlider(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer
) {
    // These values are read once per composition and are not observed, so the bar only moves when
    // the caller recomposes.
    val duration = exoPlayer.duration
    val mBufferProgress = exoPlayer.bufferedPosition.toFloat()

    // ExoPlayer reports an unknown duration as a negative constant, so only a positive duration is
    // divided. For example, 30000 ms buffered of 120000 ms gives 0.25, which fits the 0f..1f
    // range.
    val bufferProgress = if (duration > 0) mBufferProgress / duration else 0f

    val colors = SliderDefaults.colors(
        thumbColor = Color.Transparent,
        activeTrackColor = Color(0x26D8D8D8),
        inactiveTrackColor = paletteColor22,
    )

    Slider(
        value = bufferProgress,
        onValueChange = {
            ignoreSliderValue(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp),
        valueRange = 0f..1f,
        onValueChangeFinished = null,
        colors = colors
    )

}


private fun ignoreSliderValue(value: Float) {
    //Do nothing.
}
