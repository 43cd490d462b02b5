/*
 * Supplies the content of one lazy-list item by delegating entirely to the screen's BidOfferItem
 * composable.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BidOfferScreenSecondItemContent(
    private val screen: BidOfferScreen,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        screen.BidOfferItem()
    }
}
