/*
 * Wraps one ExoPlayer behind a millisecond API that uses floats, for loading, playing, pausing,
 * seeking and stopping a single media URI. initialize must run before any other member, because
 * reading the lateinit player earlier throws. prepare loads the URI and returns a snapshot of
 * position and duration. The getters report 0 when no value is known yet.
 */
package com.jalvera.common.components.ui.mplayer

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer

@OptIn(UnstableApi::class)
internal class ExoMediaPlayerProxy {
    private lateinit var player: ExoPlayer

    val duration: Float
        get() {
            // Reports 0 while the duration is still unknown, such as while the player is preparing.
            if (player.duration != C.TIME_UNSET)
                return player.duration.toFloat()
            return 0f
        }

    val currentPosition: Float
        get() {
            // Before any media item is set, the position is reported as 0.
            if (player.currentMediaItem != null)
                return player.currentPosition.toFloat()
            return 0f
        }

    fun initialize(context: Context) {
        player = ExoPlayer.Builder(context)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(8192, 65536, 1024, 1024)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
            )
            .build()
    }

    fun pause() {
        if (player.isPlaying)
            player.pause()
    }

    fun play() {
        try {
            player.play()
        } catch (e: Exception) {
        }
    }

    fun prepare(uri: Uri): MediaPlayerProxyInfo {
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        player.setMediaItem(mediaItem)
        // prepare is asynchronous, so the values read below may not be known yet; an unknown
        // duration is reported as 0.
        player.prepare()

        return MediaPlayerProxyInfo(
            currentPosition = player.currentPosition.toFloat(),
            totalDuration = duration
        )
    }

    fun seekTo(timeInMillis: Float) {
        // The fraction is truncated, so 1500.9f seeks to 1500 ms.
        player.seekTo(timeInMillis.toLong())
    }

    fun stop() {
        // The media item stays loaded, so a later play resumes from the start without calling
        // prepare again.
        player.pause()
        player.seekTo(0)
    }
}
