/*
 * Routes a bid failure, with the requirements-check callback, to the view model's onFail.
 */
package com.jalvera.feature.london.ui.offer

private fun onBidOfferFailure1(
  checkRequirementsService: () -> Unit,
  viewModel: AuctionOfferViewModel,
  throwable: Throwable,
) {
  viewModel.onFail(checkRequirementsService, throwable)
}
