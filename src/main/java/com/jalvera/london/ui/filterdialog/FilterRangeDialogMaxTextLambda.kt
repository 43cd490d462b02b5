/*
 * Stores new max-field text in shared state, rejecting overlong edits only while a visual
 * transformation is active.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

internal class FilterRangeDialogMaxTextLambda(
    private val visualTransformation: VisualTransformation,
    private val noteMax: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(max: String) {
        if (visualTransformation != VisualTransformation.None) {
            // Length limit applies only to transformed (formatted) input.
            val characterCount = 18
            // A 19-character edit is dropped and the previous value stays; with None, any length
            // is stored.
            if (max.length > characterCount) {
                return
            }
        }
        this.noteMax.value = max
    }
}
