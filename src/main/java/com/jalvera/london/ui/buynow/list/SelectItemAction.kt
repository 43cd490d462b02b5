/*
 * Function object that marks the captured auction's id as the view model's selected item.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.Auction

internal class SelectItemAction(
    private val viewModel: BuyNowListViewModel,
    private val auction: Auction
) : () -> Unit {
    override fun invoke() {
        viewModel.selectItem(auction.id)
    }
}
