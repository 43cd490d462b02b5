/*
 * Passes the chosen name-and-value pair to the callback first, then closes the dialog by setting
 * the shared flag to false.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState

internal class FilterAppliedAction(
    private val onFilterApplied: (Pair<String, String>) -> Unit,
    private val showDialog: MutableState<Boolean>
) : (Pair<String, String>) -> Unit {
    override fun invoke(queryNameAndValue: Pair<String, String>) {
        onFilterApplied(queryNameAndValue)
        showDialog.value = false
    }
}
