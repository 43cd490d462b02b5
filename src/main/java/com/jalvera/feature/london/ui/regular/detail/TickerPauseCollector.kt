/*
 * Adapts a Boolean flow to the view model, so collecting the flow forwards each emitted value to
 * setTickerPaused.
 */
package com.jalvera.feature.london.ui.regular.detail

import kotlinx.coroutines.flow.FlowCollector

/** viewModel.setTickerPaused'a köprüleyen FlowCollector. */
internal class TickerPauseCollector(
    private val viewModel: AuctionDetailViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setTickerPaused(value)
    }
}
