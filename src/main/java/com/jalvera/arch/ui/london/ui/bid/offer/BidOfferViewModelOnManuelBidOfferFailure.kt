/*
 * Wraps a plain failure callback as a suspending function type; invoking it passes the exception
 * through unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.arch.api.ResultException

internal class BidOfferViewModelOnManuelBidOfferFailure(
    private val onFail: (ResultException) -> Unit,
) : suspend (ResultException) -> Unit {

    override suspend fun invoke(it: ResultException) {
        onFail.invoke(it)
    }
}
