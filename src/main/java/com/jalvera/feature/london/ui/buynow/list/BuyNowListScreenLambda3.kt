/*
 * Renders AuctionFilter from within a lazy item scope, adding no layout of its own.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object BuyNowListScreenLambda3 {
    @Composable
    fun LazyItemScope.renderStickyHeader() {
        AuctionFilter()
    }
}
