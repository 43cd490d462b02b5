package com.jalvera.feature.london.ui.regular.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a query downstream only when it is empty or longer than one character.
 */
class SearchQueryFilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Single-character queries are not forwarded; an empty query is.
        if (value.length > 1 || value.isEmpty()) {
            collector.emit(value)
        }
    }
}
