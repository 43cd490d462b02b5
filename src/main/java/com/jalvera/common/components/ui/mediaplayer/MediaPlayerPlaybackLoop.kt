package com.jalvera.common.components.ui.mediaplayer

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun mediaPlayerPlaybackLoop(
    mediaPlayer: MediaPlayer?,
    isPlaying: MutableState<Boolean>,
    stopPlaying: () -> Unit,
    audioTimer: MutableIntState,
) {
    while (true) {
        // A null player counts as zero duration, so a zero timer takes the reset branch.
        if (audioTimer.getTimerPosition() < (mediaPlayer?.duration ?: 0)) {
            // While playing, moves the timer forward by at least one step each second, or jumps to
            // the player's position when that is more than a step ahead.
            if (isPlaying.value) {
                audioTimer.setTimerPosition(mediaPlayer?.computeSeekPosition(audioTimer.getTimerPosition()) ?: 0)
            }
        } else {
            // Reaching the duration stops playback, rewinds the player and zeroes the timer; the
            // loop then keeps running from zero.
            isPlaying.value = false
            mediaPlayer?.pause()
            stopPlaying()
            mediaPlayer?.seekTo(0)
            audioTimer.setTimerPosition(0)
        }
        delay(1000)
    }
}
