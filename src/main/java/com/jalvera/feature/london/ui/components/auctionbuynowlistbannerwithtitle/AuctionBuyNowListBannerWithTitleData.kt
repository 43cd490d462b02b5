/*
 * Holds the banner's three nullable display strings, and is parcelable through the base component
 * type.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionBuyNowListBannerWithTitleData(
    val title: String?,
    val disclaimer: String?,
    val prettyStartTime: String?,
) : BaseComponentData()
