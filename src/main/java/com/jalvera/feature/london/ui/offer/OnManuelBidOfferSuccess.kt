/*
 * On success, clears the view model's bid error and pending bid flows before calling onSuccess, so
 * the cleared state is already set when the callback runs.
 */
package com.jalvera.feature.london.ui.offer

import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel

private suspend fun onManuelBidOfferSuccess(
  viewModel: AuctionOfferViewModel,
  model: AuctionDetailDomainModel,
  onSuccess: () -> Unit,
) {
  viewModel.bidErrorFlow().value = null
  viewModel.pendingBidFlow().value = null
  onSuccess()
}
