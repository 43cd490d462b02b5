/*
 * Resets search in one call: empties the shared query, marks search as not visible and makes the
 * separator visible again.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

internal class ClearSearchAction(
	private val searchQuery: MutableStateFlow<String>,
	private val isSearchVisible: MutableState<Boolean>,
	private val isSeperatorVisible: MutableStateFlow<Boolean>
) : () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
        isSearchVisible.value = false
        isSeperatorVisible.value = true
    }
}
