/*
 * Forwards bidding socket requests to BiddingSocketRemoteDataSource, one data-source call per
 * use-case method, and hands back the resulting flow. Only observeAuctionState passes its flow
 * through the inherited wrapFlow; the other three methods return the data source's flow as is.
 */
package com.jalvera.arch.domain.london.biddingsocket

import com.jalvera.arch.data.source.remote.london.biddingsocket.BiddingSocketRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.BidOfferRequest

import kotlinx.coroutines.flow.Flow

/**
 * This class is responsible for bidding socket operations.
 */
class BiddingSocketUseCaseImpl(private val biddingSocketRemoteDataSource: BiddingSocketRemoteDataSource) : BaseCoroutineUseCase(), BiddingSocketUseCase {
    override fun observeAuctionState(auctionId: Long?): Flow<*>? {
        // A null auctionId is passed straight to checkAutoOfferActive, with no check at this
        // layer.
        return wrapFlow(biddingSocketRemoteDataSource.checkAutoOfferActive(auctionId))
    }

    override fun sendBidOffer(bidOfferRequest: BidOfferRequest): Flow<*>? {

        return biddingSocketRemoteDataSource.offerBid(bidOfferRequest)
    }

    override fun observeAuction(auctionId: Long?): Flow<*>? {
        return biddingSocketRemoteDataSource.cancelAutoOfferBid(auctionId)
    }

    override fun subscribeBidOffer(bidOfferRequest: BidOfferRequest?): Flow<*>? {
        return biddingSocketRemoteDataSource.autoOfferBid(bidOfferRequest)
    }
}
