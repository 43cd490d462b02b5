/*
 * A suspending wrapper that forwards the throwable unchanged to the onFail callback.
 */
package com.jalvera.feature.london.ui.offer

private suspend fun onAutoBidOfferFailure(
  onFail: (Throwable) -> Unit,
  e: Throwable,
) {
  onFail(e)
}
