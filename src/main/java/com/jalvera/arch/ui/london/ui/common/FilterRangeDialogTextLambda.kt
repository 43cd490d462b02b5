package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Writes the typed text into noteMin.
 */
internal class FilterRangeDialogTextLambda(
    private val visualTransformation: VisualTransformation,
    private val noteMin: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The length limit only applies when a visual transformation is in use
        if (visualTransformation == VisualTransformation.None ||
            text.length <= 18
        ) {
            noteMin.value = text
        }
    }
}
