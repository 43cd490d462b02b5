/*
 * Does the same forwarding as onBidOfferFailure1: throwable and requirements callback go to
 * viewModel.onFail.
 */
package com.jalvera.feature.london.ui.offer

private fun onBidOfferFailure2(
  checkRequirementsService: () -> Unit,
  viewModel: AuctionOfferViewModel,
  throwable: Throwable,
) {
  viewModel.onFail(checkRequirementsService, throwable)
}
