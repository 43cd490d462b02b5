/*
 * Supplies a disposable-effect result whose cleanup does nothing.
 */
package com.jalvera.common.components.ui.mediaplayer

import androidx.compose.runtime.DisposableEffectResult

class MediaPlayerItemDisposableEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
