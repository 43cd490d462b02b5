/*
 * Forwards a reset request to the view model, clearing its query parameters.
 */
package com.jalvera.london.ui.buynow.list

internal class ClearQueryParamsAction(private val viewModel: BuyNowListViewModel) : () -> Unit{

    override fun invoke() {
        viewModel.clearQueryParams()
    }
}
