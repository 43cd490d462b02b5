/*
 * Defines the tabs of the offered bids screen: each subclass builds its composable content around
 * the view model passed to its constructor.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.tab

import androidx.compose.runtime.Composable
import com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsViewModel

/**
 * The screen lambda captures the view model, so each tab instance keeps its own reference.
 */
sealed class OfferedBidsTabItem(val screen: @Composable () -> Unit) {
    class CompletedOfferedBids(viewModel: OfferedBidsViewModel) : OfferedBidsTabItem({
        CompletedOfferedBidsScreen(viewModel)
    })

    class OnGoingOfferedBids(viewModel: OfferedBidsViewModel) : OfferedBidsTabItem({
        OnGoingOfferedBidsScreen(viewModel)
    })
}
