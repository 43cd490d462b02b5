/*
 * Passes each filter query pair from the filter drawer to the view model.
 */
package com.jalvera.london.ui.buynow.list

internal class FilterQueryChangeAction(private val viewModel: BuyNowListViewModel) : (Pair<String, String>) -> Unit {
    override fun invoke(queryParam: Pair<String, String>) {
        viewModel.updateQueryParam(queryParam)
    }
}
