/*
 * Provides the sticky-header content for the bid-offer list: the screen's AutoOfferTopWarning
 * appears only while showAutoOfferTopWarning is true. The header recomposes whenever that State
 * changes.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class BidOfferScreenStickyHeaderContent(
    private val screen: BidOfferScreen,
    private val showAutoOfferTopWarning: State<Boolean>,
) {
    @Composable
    fun invoke(stickyHeader: LazyItemScope) {
        if (showAutoOfferTopWarning.value) {
            screen.AutoOfferTopWarning()
        }
    }
}
