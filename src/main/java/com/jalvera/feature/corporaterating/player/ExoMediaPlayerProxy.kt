/*
 * Wraps one ExoPlayer for audio playback and reports position and duration as float milliseconds.
 * initPlayer must run before any other member, because player is lateinit and every method reads
 * it. Media is loaded in one of two ways. prepareFromBase64 uses a base64 data URI and returns
 * position and duration at once. prepareAsync uses a file and reports them through a one-shot
 * Player.Listener when the player reaches STATE_READY. Only the listener from the latest
 * prepareAsync call is kept in readyListener, and a new file load detaches it first.
 */
package com.jalvera.feature.corporaterating.player

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

/**
 * A proxy around ExoPlayer for audio playback.
 */
@OptIn(UnstableApi::class)
class ExoMediaPlayerProxy {

    /**
     * Set only by initPlayer; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var player: ExoPlayer

    /**
     * Listener added by the latest prepareAsync call that has neither reached READY nor failed.
     */
    private var readyListener: Player.Listener? = null

    /**
     * Reports 0 while the duration is still unknown, such as while the player is preparing.
     */
    val duration: Float
        get() = if (player.duration != C.TIME_UNSET) {
            player.duration.toFloat()
        } else {
            0f
        }

    /**
     * Reads 0 while no media item is set, rather than the player's own position.
     */
    val currentPosition: Float
        get() = if (player.currentMediaItem != null) {
            player.currentPosition.toFloat()
        } else {
            0f
        }

    fun initPlayer(context: Context) {

        // Durations in milliseconds: 8*1024 = 8192 ms minimum buffer, 64*1024 = 65536 ms maximum,
        // and 1024 ms buffered before playback starts or resumes after a rebuffer. Prioritising
        // time lets these durations win over byte-size limits.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                /* minBufferMs = */ 8 * 1024,
                /* maxBufferMs = */ 64 * 1024,
                /* bufferForPlaybackMs = */ 1024,
                /* bufferForPlaybackAfterRebufferMs = */ 1024,
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()


        player = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
    }

    /**
     * Returns without waiting for STATE_READY and reads player.duration directly. If the length is
     * still unknown, totalDuration is therefore C.TIME_UNSET as a float, a large negative number,
     * rather than the 0 the duration property gives.
     */
    fun prepareFromBase64(encodedB64: String): MediaPlayerProxyInfo {
        val mediaItem =
            MediaItem.Builder().setUri("data:audio/m4a;base64,$encodedB64").build()

        player.setMediaItem(mediaItem)
        player.prepare()

        return MediaPlayerProxyInfo(
            currentPosition = player.currentPosition.toFloat(),
            totalDuration = player.duration.toFloat(),
        )
    }

    /**
     * Returns before loading finishes. onMediaPlayerReady runs once, on the first STATE_READY
     * after this call, and never if an error comes first.
     */
    fun prepareAsync(file: File, onMediaPlayerReady: (MediaPlayerProxyInfo) -> Unit) {

        val uri = Uri.fromFile(file)

        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setMediaId(file.name)
            .setTag(file.name)
            .build()

        // Detaches an earlier unfinished load's listener so its callback cannot fire for this new
        // item.
        readyListener?.let { player.removeListener(it) }
        readyListener = null

        player.setMediaItem(mediaItem)
        player.prepare()

        //using listener for async behavior
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)

                // BUFFERING, ENDED and IDLE are ignored, so the listener stays attached until
                // READY or an error.
                if (playbackState == Player.STATE_READY) {
                    onMediaPlayerReady.invoke(
                        MediaPlayerProxyInfo(
                            currentPosition = player.currentPosition.toFloat(),
                            totalDuration = player.duration.toFloat(),
                        )
                    )
                    // Remove the listener after use
                    player.removeListener(this)
                    // Clears the field only if it still points at this listener, leaving one
                    // registered by a later call intact.
                    if (readyListener === this) readyListener = null
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // On failure the listener is dropped without calling onMediaPlayerReady, so the
                // caller gets no signal.
                player.removeListener(this)
                if (readyListener === this) readyListener = null
            }
        }
        readyListener = listener
        player.addListener(listener)
    }

    fun play() {
        // Exceptions from player.play are caught and ignored; the caller receives no result either
        // way.
        try {
            player.play()
        } catch (_: Exception) {
        }
    }

    fun pausePlayback() {
        if (player.isPlaying) {
            player.pause()
        }
    }


    /**
     * Keeps the media item loaded, so play restarts from 0 ms without preparing again.
     */
    fun stop() {
        player.pause()
        player.seekTo(0)
    }

    fun seekTo(duration: Float) {
        // The argument is a position in milliseconds; toLong drops the fraction, so 1500.9f seeks
        // to 1500 ms.
        player.seekTo(duration.toLong())
    }
}
