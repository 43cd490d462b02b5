/*
 * Holds, in a private object, the same four test-tag strings that the banner composable writes as
 * literals on its row, title, disclaimer and start-time texts.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle

private object AuctionBuyNowListBannerWithTitleTestTags {
    internal const val TEST_TAG_AUCTION_BANNER_LIST_BANNER = "auction_list_banner_banner"
    internal const val TEST_TAG_AUCTION_BANNER_LIST_BANNER_TITLE = "auction_list_banner_banner_title"
    internal const val TEST_TAG_AUCTION_BANNER_LIST_BANNER_PRETTY_START_TIME = "auction_list_banner_pretty_start_time"
    internal const val TEST_TAG_AUCTION_BANNER_LIST_BANNER_DISCLAIMER = "auction_list_banner_disclaimer"
}
