/*
 * Wraps the banner-with-title composable in a preview class built on the shared preview base, so a
 * caller supplies one data object and sees that component rendered as given.
 */
package com.ixterio.legacy.components.auctionbuynowlistbannerwithtitle

import androidx.compose.runtime.Composable
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitle
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitleData
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionBuyNowListBannerWithTitlePreviews : BaseComponentPreview() {

    @Composable
    fun PreviewParameterized(data: AuctionBuyNowListBannerWithTitleData) {
        AuctionBuyNowListBannerWithTitle(data)
    }
}
