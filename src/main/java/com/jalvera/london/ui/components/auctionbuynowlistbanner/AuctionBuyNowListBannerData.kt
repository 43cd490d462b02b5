package com.jalvera.london.ui.components.auctionbuynowlistbanner

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Message shown above the countdown; startTimeMillis is the time left until the session starts.
 */
@Parcelize
data class AuctionBuyNowListBannerData(
    val textMessage: String?,
    val startTimeMillis: Long?
) : BaseComponentData()
