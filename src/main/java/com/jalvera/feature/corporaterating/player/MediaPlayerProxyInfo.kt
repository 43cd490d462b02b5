/*
 * Pairs playback position and total length, both float milliseconds, as filled by
 * ExoMediaPlayerProxy.
 */
package com.jalvera.feature.corporaterating.player

data class MediaPlayerProxyInfo(
    val currentPosition: Float,
    val totalDuration: Float,
)
