package com.jalvera.arch.ui.london.ui.bid.detail.data

import com.jalvera.london.manager.BidDetailModel
import com.squareup.moshi.Json

/**
 * The bid list state of one auction (london/auction/detail/mobile/bids) as the offer screen reads
 * it: which auction, whether it still runs, how it ended and who won.
 */
data class AuctionBidListModel(
    @Json(name = "status") val status: BidDetailModel.AuctionStatus? = null,
    @Json(name = "biddingStatus") val biddingStatus: BidDetailModel.BiddingStatus? = null,
    @Json(name = "winnerUserIdToken") val winnerUserIdToken: String? = null,
    @Json(name = "loginUserAuctionToken") val loginUserAuctionToken: String? = null,
    @Json(name = "isNegotiation") val isNegotiation: Boolean? = null,
    @Json(name = "id") val id: Long? = null
)
