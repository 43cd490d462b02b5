/*
 * A disposal result that sets the view model's Q&A result flag back to false when the effect
 * leaves composition.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.runtime.DisposableEffectResult

class ClassifiedDetailQaDisposableEffect(
    private val model: ClassifiedDetailViewModel
) : DisposableEffectResult {
    override fun dispose() {
        model.hasQAResultState.value = false
    }
}
