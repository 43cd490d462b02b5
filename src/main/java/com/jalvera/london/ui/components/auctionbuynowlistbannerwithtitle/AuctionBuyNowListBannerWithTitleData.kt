package com.jalvera.london.ui.components.auctionbuynowlistbannerwithtitle

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Title, description and the session's start date as the server formats it.
 */
@Parcelize
data class AuctionBuyNowListBannerWithTitleData(
    val titleText: String?,
    val descriptionText: String?,
    val auctionTimeDate: String?
) : BaseComponentData()
