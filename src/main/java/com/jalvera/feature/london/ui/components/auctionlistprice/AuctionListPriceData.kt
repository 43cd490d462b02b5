package com.jalvera.feature.london.ui.components.auctionlistprice

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Data model for the auction price component in the auction list.
 *
 * @param price The formatted price string to display. Hidden when null or "0 TL".
 */
@Parcelize
data class AuctionListPriceData(
    val price: String?
) : BaseComponentData()
