/*
 * Asks the view model for the next page only when pagination data exists and reports another page;
 * otherwise it does nothing.
 */
package com.jalvera.feature.london.ui.buynow.list

import com.jalvera.domain.london.model.response.list.PaginationDomainModel

internal class BuyNowListPaginationEffect(
    private val pagination: PaginationDomainModel?,
    private val viewModel: BuyNowListViewModel
) {
    fun loadNextPageIfAvailable() {
        if (pagination != null && pagination.hasNextPage) {
            viewModel.loadNextPage()
        }
    }
}
