/*
 * Resets the search by emptying the shared query flow and setting the separator flag back to true.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.MutableStateFlow

internal class ClearSearch(
    private val searchQuery: MutableStateFlow<String>,
    private val isSeperatorVisible: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
        isSeperatorVisible.value = true
    }
}
