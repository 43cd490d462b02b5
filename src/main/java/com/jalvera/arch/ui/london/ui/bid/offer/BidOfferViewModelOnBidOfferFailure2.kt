/*
 * Behaves the same as BidOfferViewModelOnBidOfferFailure1: each exception goes to
 * BidOfferViewModel.onFail with the stored callback and view model.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.arch.api.ResultException

internal class BidOfferViewModelOnBidOfferFailure2(
    private val checkRequirementsService: () -> Unit,
    private val viewModel: BidOfferViewModel,
) : (ResultException) -> Unit {

    override fun invoke(it: ResultException) {
        BidOfferViewModel.onFail(checkRequirementsService, viewModel, it)
    }
}
