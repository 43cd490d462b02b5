/*
 * Wraps a query flow so that each collector receives its values through
 * SearchQueryFilterCollector, which drops single-character queries.
 */
package com.jalvera.feature.london.ui.regular.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFilterFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SearchQueryFilterCollector(collector))
    }
}
