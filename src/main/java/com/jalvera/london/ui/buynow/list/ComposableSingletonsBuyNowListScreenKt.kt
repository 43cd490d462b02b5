package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Composable lambdas without captured state used by the buy now list screen.
internal val emptyContent: @Composable () -> Unit = {}

/**
 * Kept as top-level values so the same lambda instance is reused across recompositions.
 */
internal val buyNowListStickyHeader: @Composable LazyItemScope.() -> Unit = {
    AuctionFilter()
}

internal val buyNowListLeadingItem: @Composable LazyItemScope.() -> Unit = {
    BuyNowBanner()
}

/**
 * Same no-op shape as emptyContent.
 */
internal val emptyUiContent: @Composable () -> Unit = {}
