/*
 * Holds the banner's optional disclaimer and timer milliseconds, and Parcelize makes it
 * Parcelable. The composable substitutes defaults for nulls.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbanner

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionBuyNowListBannerData(
    val disclaimer: String?,
    val timeToShow: Long?,
) : BaseComponentData(), Parcelable
