/*
 * Writes each new search text straight into the shared query flow; StateFlow emits nothing when
 * the text is unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.MutableStateFlow

internal class UpdateSearchQuery(private val searchQuery: MutableStateFlow<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
