/*
 * Carries the preformatted price string for AuctionListPrice; null means nothing is drawn.
 */
package com.ixterio.legacy.components.auctionlistprice

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionListPriceData(val price: String?): BaseComponentData()
