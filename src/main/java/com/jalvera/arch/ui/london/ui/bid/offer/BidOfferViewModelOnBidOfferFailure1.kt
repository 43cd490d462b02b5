/*
 * Function object that sends each ResultException to the shared BidOfferViewModel.onFail, together
 * with the stored requirements-check callback and view model.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.arch.api.ResultException

internal class BidOfferViewModelOnBidOfferFailure1(
    private val checkRequirementsService: () -> Unit,
    private val viewModel: BidOfferViewModel,
) : (ResultException) -> Unit {

    override fun invoke(it: ResultException) {
        BidOfferViewModel.onFail(checkRequirementsService, viewModel, it)
    }
}
