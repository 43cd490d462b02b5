package com.jalvera.arch.data.source.remote.london.biddingsocket

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.AutoOfferModel
import com.jalvera.arch.ui.london.data.BidOfferRequest
import com.jalvera.arch.util.extension.suspendToFlow
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow

/**
 * No members are declared, so callers need the concrete type to reach its methods.
 */
interface BiddingSocketDataSource {

    fun offerBid(bidOfferRequest: BidOfferRequest?): Flow<BidDetailModel?>

    fun autoOfferBid(bidOfferRequest: BidOfferRequest?): Flow<BidDetailModel?>

    fun checkAutoOfferActive(auctionId: Long?): Flow<AutoOfferModel?>

    fun cancelAutoOfferBid(auctionId: Long?): Flow<Boolean>

    fun joinBiddingRoom(roomId: Long?, socketId: String): Flow<Boolean>
}
