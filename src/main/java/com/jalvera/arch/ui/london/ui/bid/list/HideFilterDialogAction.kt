/*
 * Closes the filter dialog by setting the shared dialog flag to false.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState

internal class HideFilterDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
