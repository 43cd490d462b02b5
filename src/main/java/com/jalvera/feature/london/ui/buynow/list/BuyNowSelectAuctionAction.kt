/*
 * Marks an auction as selected by passing its id to the view model's timer state.
 */
package com.jalvera.feature.london.ui.buynow.list

import com.jalvera.domain.london.model.response.list.AuctionDomainModel

internal class BuyNowSelectAuctionAction(
    private val viewModel: BuyNowListViewModel,
    private val auction: AuctionDomainModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateUiStateTimer(auction.id)
    }
}
