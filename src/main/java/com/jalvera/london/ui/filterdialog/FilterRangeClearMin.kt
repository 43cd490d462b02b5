/*
 * Clears the range filter's minimum field by emptying its text state.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState

internal class FilterRangeClearMin(
    private val noteMin: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        noteMin.value = ""
    }
}
