/*
 * A suspending wrapper that hands the throwable directly to onFail, with nothing else done.
 */
package com.jalvera.feature.london.ui.offer

private suspend fun onManuelBidOfferFailure(
  onFail: (Throwable) -> Unit,
  e: Throwable,
) {
  onFail(e)
}
