/*
 * Updates the minimum range text from typed input.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

internal class FilterRangeMinInput(
    private val visualTransformation: VisualTransformation,
    private val noteMin: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // When any visual transformation is set, input longer than 18 characters is dropped and
        // the previous text stays.
        if (visualTransformation == VisualTransformation.None || it.length <= 18)
            noteMin.value = it
    }
}
