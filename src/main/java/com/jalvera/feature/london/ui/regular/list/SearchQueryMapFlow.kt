/*
 * Maps a query flow to Unit. Collecting it sends every query through SearchQueryMapCollector,
 * which updates the view model before emitting.
 */
package com.jalvera.feature.london.ui.regular.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapFlow(private val flow: Flow<String>, private val viewModel: AuctionListViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SearchQueryMapCollector(collector, viewModel))
    }
}
