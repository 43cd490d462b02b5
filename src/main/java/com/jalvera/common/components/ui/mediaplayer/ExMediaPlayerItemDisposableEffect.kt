/*
 * Supplies the cleanup step for a Compose disposable effect: dispose pauses and releases the
 * player, then removes the lifecycle observer from its owner.
 */
package com.jalvera.common.components.ui.mediaplayer

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ExMediaPlayerItemDisposableEffect : DisposableEffectResult {
    /**
     * All three properties must be assigned before dispose runs, or reading them throws.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var lifecycleObserver: LifecycleEventObserver

    override fun dispose() {
        mediaPlayer.pause()
        mediaPlayer.release()
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
