package com.jalvera.arch.ui.london.ui.bid.list

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapCollector(private val downstream: FlowCollector<Unit>, private val model: BidListViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.searchText = value
        // When the flag is set, this query change skips one refresh and clears the flag
        if (!model.isAutoRefresh) {
            // An empty query refreshes as a non-search.
            model.refreshBids(isSearch = model.searchText.isNotEmpty())
        } else {
            model.isAutoRefresh = false
        }
        downstream.emit(Unit)
    }
}
