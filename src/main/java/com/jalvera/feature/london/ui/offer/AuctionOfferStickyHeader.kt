package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Sticky header that shows the auto-offer warning while auto-offer is active.
 */
internal class AuctionOfferStickyHeader(
    private val autoOfferState: State<Boolean>,
) {
    @Composable
    fun renderStickyHeader(scope: LazyItemScope) {
        // The warning is rendered only while the state is true; otherwise the header emits
        // nothing.
        if (autoOfferState.value) {
            AutoOfferTopWarning()
        }
    }
}
