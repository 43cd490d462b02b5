/*
 * The composable and UI tests share these tag strings, so each value must stay unique and
 * unchanged for tests to find the right node.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbanner

/**
 * [AuctionBuyNowListBanner] Composable test tags.
 */
internal object AuctionBuyNowListBannerTestTags {
    const val BANNER = "auction_list_banner_banner"
    const val DISCLAIMER = "auction_list_banner_disclaimer"
    const val TIMER = "auction_list_banner_timer"
}
