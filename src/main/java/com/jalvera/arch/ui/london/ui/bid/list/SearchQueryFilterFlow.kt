/*
 * Wraps a string flow so each collector receives it through the single-character filter collector.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFilterFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(SearchQueryFilterCollector(collector))
}
