/*
 * Renders the auction filter as a lazy-list item, or nothing at all when the filter is disabled.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BuyNowEmptyListFilterItem(
    private val showFilter: Boolean
) {
    @Composable
    fun LazyItemScope.renderItem() {
        if (!showFilter) return
        AuctionFilter()
    }
}
