package com.jalvera.common.components.ui.mediaplayer

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState

fun getTimerValue(it: MutableIntState) = it.intValue

fun setTimerValue(it: MutableIntState, value: Int) {
    it.intValue = value
}

fun MutableIntState.getTimerPosition() = getTimerValue(this)

fun MutableIntState.setTimerPosition(value: Int) = setTimerValue(this, value)

// Uses the player's position when it is more than one step ahead of base, otherwise advances base by one step.
fun MediaPlayer.computeSeekPosition(base: Int, step: Int = 1000) =
    if (currentPosition - base > step) currentPosition
    else base + step
