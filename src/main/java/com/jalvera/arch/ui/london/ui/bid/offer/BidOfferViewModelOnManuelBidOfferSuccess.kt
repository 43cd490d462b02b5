/*
 * Suspending success handler that ignores the returned bid detail, clears the view model's bid
 * detail, then runs the callback.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.london.manager.BidDetailModel

internal class BidOfferViewModelOnManuelBidOfferSuccess(
    private val viewModel: BidOfferViewModel,
    private val onSuccess: () -> Unit,
) : suspend (BidDetailModel) -> Unit {

    override suspend fun invoke(it: BidDetailModel) {
        // The also block runs after clearBidDetail returns and then sets the backing state to
        // null.
        viewModel.clearBidDetail(null).also {
            viewModel._bidDetail.value = null
        }
        onSuccess.invoke()
    }
}
