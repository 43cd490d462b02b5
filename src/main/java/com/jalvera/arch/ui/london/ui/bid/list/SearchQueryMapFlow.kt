/*
 * Wraps a query flow so each collection stores the query in the view model, may refresh the list,
 * then emits Unit.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapFlow(
    private val source: Flow<String>,
    private val model: BidListViewModel
) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            SearchQueryMapCollector(
                collector,
                model
            )
        )
    }
}
