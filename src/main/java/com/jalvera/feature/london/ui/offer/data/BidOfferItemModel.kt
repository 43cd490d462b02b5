/*
 * Holds one bid entry for the auction offer screen. Every field is nullable, and the price comes
 * both as raw text and as preformatted text.
 */
package com.jalvera.feature.london.ui.offer.data

import com.jalvera.feature.london.model.BidType

data class BidOfferItemModel(
    val id: Long?,
    val bidPrice: String?,
    val bidPriceFormatted: String?,
    val userId: Long?,
    val auctionId: Long?,
    val bidType: BidType?,
    val bidStatus: String?,
    val createdDate: String?,
    val autoBidCreatedDate: String?,
    val minPriceExceed: Boolean?,
    val increaseAmount: String?,
    val isAutoOffer: Boolean?,
    val isYourOffer: Boolean?
)
