/*
 * Draws a five-bar level meter from one amplitude reading. AmpWaveForm lays out bars whose scale
 * factors rise and fall symmetrically (0.25, 0.75, 1, 0.75, 0.25), and each Wave turns the
 * amplitude into an animated bar height. Heights move linearly over 100 ms toward each new target,
 * and a bar is never drawn shorter than 4 dp.
 */
package com.jalvera.common.components.ui.audiorecorder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor

@Composable
fun AmpWaveForm(modifier: Modifier = Modifier, amp: Float) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Wave(amp,0.25f)
        Wave(amp,0.75f)
        Wave(amp,1f)
        Wave(amp,0.75f)
        Wave(amp,0.25f)
    }
}

@Composable
fun Wave(amp: Float = 32760f, interpolatedAmp: Float = 1f) {
    val isDarkTheme: Boolean = isSystemInDarkTheme()
    // amplitude as a fraction of the full-scale value 32760
    val heightProportion = amp / 32760
    // The target is 32 dp × fraction × factor. For example, amp 16380 gives a fraction of 0.5, so
    // the centre bar targets 16 dp and the outer bars 4 dp. Amplitudes above 32760 give bars
    // taller than 32 dp.
    val waveHeight: Dp by animateDpAsState(
        targetValue = (32 * heightProportion * interpolatedAmp).dp,
        label = "waveHeight",
        animationSpec = tween(100, easing = LinearEasing),
    )
    val color = SColor.Jalvera.Light.Primary
    Box(modifier = Modifier
        .width(4.dp)
        .height(if (waveHeight < 4.dp) 4.dp else waveHeight)
        .clip(BorderRadius.cornerXs)
        .background(if (isDarkTheme) color.dark else color.light))
}
