/*
 * Copies the player's current position into the timer state about thirty times a second until the
 * coroutine is cancelled.
 */
package com.jalvera.common.components.ui.mediaplayer

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun exMediaPlayerTimerLoop(
    mediaPlayer: MediaPlayer,
    audioTimer: MutableIntState,
) {
    while (true) {
        updateTimerValue(audioTimer, mediaPlayer.currentPosition)
        // One second divided by 30 is about 33 ms per tick.
        delay(1.seconds / 30)
    }
}
