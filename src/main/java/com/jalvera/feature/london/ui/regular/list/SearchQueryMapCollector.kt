/*
 * Stores each query in the view model's searchText and then refreshes data, except on the first
 * query. It then emits Unit downstream for every query.
 */
package com.jalvera.feature.london.ui.regular.list

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapCollector(private val collector: FlowCollector<Unit>, private val viewModel: AuctionListViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.searchText = value
        // The first query only clears the flag instead of reloading.
        if (!viewModel.isFirstLoad) {
            viewModel.refreshData()
        } else {
            viewModel.isFirstLoad = false
        }
        collector.emit(Unit)
    }
}
