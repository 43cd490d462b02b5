/*
 * Models the two offer tabs as a sealed hierarchy, each wrapping its screen composable around the
 * passed view model so a tab host only has to invoke content.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.runtime.Composable

import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel

sealed class OfferedAuctionsTabItem(
    val content: @Composable (() -> Unit)
) {
    class CompletedOfferedAuctions(viewModel: OfferedAuctionsViewModel) : OfferedAuctionsTabItem(
        @Composable {
            CompletedOfferedBidsScreen(viewModel)
        }
    )
    class OnGoingOfferedAuctions(viewModel: OfferedAuctionsViewModel) : OfferedAuctionsTabItem(
        @Composable {
            OnGoingOfferredAuctionsScreen(viewModel)
        }
    )
}
