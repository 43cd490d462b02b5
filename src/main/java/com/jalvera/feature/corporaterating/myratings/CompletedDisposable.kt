/*
 * Compose disposable result that stops playback on the completed-ratings view model when its
 * effect is disposed.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.compose.runtime.DisposableEffectResult

class CompletedDisposable(
    private val model: CorporateRatingMyRatingsCompletedViewModel
) : DisposableEffectResult {
    override fun dispose() {
        model.stopPlayback()
    }
}
