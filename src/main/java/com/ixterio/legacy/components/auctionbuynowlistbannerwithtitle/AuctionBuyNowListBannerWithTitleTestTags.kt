/*
 * Declares an empty internal holder for the banner's test tags.
 */
package com.ixterio.legacy.components.auctionbuynowlistbannerwithtitle

internal object AuctionBuyNowListBannerWithTitleTestTags
