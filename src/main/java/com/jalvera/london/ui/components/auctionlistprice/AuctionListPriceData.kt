/*
 * Parcelable input for AuctionListPrice, where a null price hides the text entirely.
 */
package com.jalvera.london.ui.components.auctionlistprice

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionListPriceData(
    val price: String?
) : BaseComponentData()
