/*
 * Clears the selected item; AuctionClickAction runs it when its 300 ms timer ends.
 */
package com.jalvera.london.ui.buynow.list

internal class ClearSelectedItemAfterDelayAction(private val viewModel: BuyNowListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearSelectedItem()
    }
}
