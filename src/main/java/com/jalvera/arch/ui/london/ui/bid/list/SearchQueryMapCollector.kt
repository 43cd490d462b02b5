package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapCollector(private val downstream: FlowCollector<Unit>, private val model: BidListViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.searchText = value
        // When auto refresh is off, this query change skips one refresh and turns it back on
        if (model.autoRefresh) {
            // An empty query refreshes as a non-search.
            model.refreshList(isSearchOrSortOrFilter = model.searchText.isNotEmpty())
        } else {
            model.autoRefresh = true
        }
        downstream.emit(Unit)
    }
}
