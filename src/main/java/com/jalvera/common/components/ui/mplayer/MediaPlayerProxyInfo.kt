/*
 * Position and total duration in milliseconds; the duration is 0 while still unknown.
 */
package com.jalvera.common.components.ui.mplayer

data class MediaPlayerProxyInfo(
    val currentPosition: Float,
    val totalDuration: Float,
)
