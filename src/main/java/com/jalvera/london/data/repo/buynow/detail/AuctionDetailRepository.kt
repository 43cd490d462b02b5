package com.jalvera.london.data.repo.buynow.detail

import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import kotlinx.coroutines.flow.Flow

/**
 * Results are untyped Flow<*>, so collectors must cast the emitted value themselves.
 */
interface AuctionDetailRepository {

    /**
     * The auction id is nullable and goes through unchanged.
     */
    fun getAuctionDetail(auctionId: Long?): Flow<*>

    fun getAuctionByUrl(url: String): Flow<*>

    fun getAuctionStatus(auctionId: Long?): Flow<*>

    fun getAuctionFavorite(auctionId: Long?): Flow<*>

    fun getAuctionBidHistory(auctionId: Long?): Flow<*>

    fun getAuctionWatchers(auctionId: Long?): Flow<*>

    fun getAuctionSettings(): Flow<*>

    /**
     * Both bid methods take the same request type.
     */
    fun placeBid(request: SealedAuctionBidRequest): Flow<*>

    fun placeSealedBid(request: SealedAuctionBidRequest): Flow<*>

    fun verifyUser(userVerificationVerifyRequest: UserVerificationVerifyRequest): Flow<*>

    fun updateAuctionNote(auctionId: Long?, content: String): Flow<*>

    fun addAuctionNote(auctionId: Long?, content: String): Flow<*>
}
