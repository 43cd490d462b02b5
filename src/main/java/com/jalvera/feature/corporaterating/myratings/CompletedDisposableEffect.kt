/*
 * Stops the completed-ratings view model's playback when this Compose disposable effect is
 * disposed.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.compose.runtime.DisposableEffectResult

class CompletedDisposableEffect(
    private val model: CorporateRatingMyRatingsCompletedViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        model.stopPlayback()
    }
}
