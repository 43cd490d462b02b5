/*
 * Adapts the preview class into a callable that takes one banner data item, so each entry of a
 * preview list can be rendered by invoking this object on it.
 */
package com.ixterio.legacy.components.auctionbuynowlistbannerwithtitle

import androidx.compose.runtime.Composable
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitle
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitleData

internal class `AuctionBuyNowListBannerWithTitlePreviewsProvidePreviewList1`(private val previews: `AuctionBuyNowListBannerWithTitlePreviews`) {

    @Composable
    operator fun invoke(it: AuctionBuyNowListBannerWithTitleData) {
        previews.PreviewParameterized(it)
    }
}
