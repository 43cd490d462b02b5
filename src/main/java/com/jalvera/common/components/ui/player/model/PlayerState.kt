/*
 * Holds one immutable snapshot of a video player's visibility, playback, position, duration and
 * buffering.
 */
package com.jalvera.common.components.ui.player.model

data class PlayerState(
    val isVisible: Boolean,
    val isPlaying: Boolean,
    val videoTimer: Long,
    val totalDuration: Long,
    val bufferedPercentage: Int
)
