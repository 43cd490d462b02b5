/*
 * Forwards a query only when empty or over one character long; single characters are dropped.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFilterCollector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length > 1 || value.isEmpty())
            downstream.emit(value)
    }
}
