package com.jalvera.arch.domain.london.biddingsocket

import com.jalvera.arch.ui.london.data.BidOfferRequest

import kotlinx.coroutines.flow.Flow

/**
 * This class is responsible for bidding socket operations.
 */
interface BiddingSocketUseCase {
    /**
     * Observes the state of the given auction.
     *
     * @param auctionId The ID of the auction
     */
    fun observeAuctionState(auctionId: Long?): Flow<*>?

    /**
     * Sends offer bid request.
     *
     * @param bidOfferRequest It contains necessary information for offer bid request.
     */
    fun sendBidOffer(bidOfferRequest: BidOfferRequest): Flow<*>?

    /**
     * Subscribes to the auto offer channel.
     *
     * @param bidOfferRequest It contains necessary information for offer bid request.
     */
    fun subscribeBidOffer(bidOfferRequest: BidOfferRequest?): Flow<*>?

    /**
     * Observes the given auction.
     *
     * @param auctionId The ID of the auction
     */
    fun observeAuction(auctionId: Long?): Flow<*>?
}
