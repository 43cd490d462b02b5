package com.jalvera.feature.london.ui.regular.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each query, then either reloads auctions or consumes the first-load flag.
 */
class SearchQueryMapCollector(private val collector: FlowCollector<Unit>, private val viewModel: AuctionListViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.setSearchText(value)
        // The first query only clears the flag instead of reloading.
        if (!viewModel.isFirstLoad()) {
            // A non-empty stored query marks the reload as a search; an empty one reloads the
            // plain list.
            viewModel.loadAuctions(isSearch = viewModel.searchText.length > 0)
        } else {
            viewModel.setFirstLoadFlag(false)
        }
        // Emits after the reload or flag change, so downstream sees the state already updated.
        collector.emit(Unit)
    }
}
