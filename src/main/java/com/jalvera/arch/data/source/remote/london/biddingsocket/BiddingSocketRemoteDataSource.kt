/*
 * Exposes bid offers, automatic offers, the automatic-offer check and its cancellation, and
 * joining a bidding room as Flows; each method passes its arguments unchanged to one NewService
 * call inside suspendToFlow. The methods belong to the class itself, not to the empty interface it
 * implements, so callers holding only a BiddingSocketDataSource cannot reach them.
 */
package com.jalvera.arch.data.source.remote.london.biddingsocket

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.AutoOfferModel
import com.jalvera.arch.ui.london.data.BidOfferRequest
import com.jalvera.arch.util.extension.suspendToFlow
import com.jalvera.london.manager.BidDetailModel

import kotlinx.coroutines.flow.Flow

class BiddingSocketRemoteDataSource constructor(private val apiService: NewService) :
    BiddingSocketDataSource {

    fun offerBid(bidOfferRequest: BidOfferRequest?): Flow<BidDetailModel?> =
        suspendToFlow { apiService.offerBid(bidOfferRequest) }

    fun autoOfferBid(bidOfferRequest: BidOfferRequest?): Flow<BidDetailModel?> =
        suspendToFlow { apiService.autoOfferBid(bidOfferRequest) }

    fun checkAutoOfferActive(auctionId: Long?): Flow<AutoOfferModel?> =
        suspendToFlow { apiService.checkAutoOfferActive(auctionId) }

    fun cancelAutoOfferBid(auctionId: Long?): Flow<Boolean> =
        suspendToFlow { apiService.cancelAutoOfferBid(auctionId) }

    fun joinBiddingRoom(roomId: Long?, socketId: String): Flow<Boolean> =
        suspendToFlow { apiService.joinBiddingRoom(roomId, socketId) }

}
