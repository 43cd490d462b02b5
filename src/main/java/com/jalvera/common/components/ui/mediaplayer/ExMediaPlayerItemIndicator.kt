/*
 * Draws a slider thumb as a 12 dp circle centred in the caller's box, always filled with the light
 * primary theme colour.
 */
package com.jalvera.common.components.ui.mediaplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.circleShape

class ExMediaPlayerItemIndicator {
    /**
     * Must be assigned before drawPlaybackIndicator runs; align exists only inside a BoxScope, so
     * the with block borrows this one.
     */
    lateinit var boxScope: BoxScope

    @Composable
    fun drawPlaybackIndicator(
        it: SliderState,
    ) {
        Box(
            modifier = with(boxScope) {
                Modifier
                    .size(12.dp)
                    .clip(circleShape)
                    .align(Alignment.Center)
            }
                .background(SColor.Jalvera.Light.Primary.color())
        )
    }
}
