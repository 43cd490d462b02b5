/*
 * Clears the shared noteMax text state to an empty string when invoked as a callback.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState

internal class FilterRangeDialogClearMaxLambda(
    private val noteMax: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        noteMax.value = ""
    }
}
