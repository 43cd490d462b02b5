/*
 * Forwards each auction detail, note, bid and user verification call to LondonApiService, one
 * service call per method, with no caching or mapping beyond wrapping note content in an
 * AuctionNoteRequest. Return types are inferred from the service methods, so changing a service
 * signature changes these too. Every method is suspend and must run in a coroutine.
 */
package com.jalvera.london.data.repo.buynow.detail.datasource

import com.jalvera.london.data.remote.request.AuctionNoteRequest
import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.data.UserVerificationVerifyRequest

class AuctionDetailRemoteDataSource(private val londonApiService: LondonApiService) {

    suspend fun getAuctionDetail(auctionId: Long?) = londonApiService.getBuyNowDetail(auctionId)

    suspend fun getAuctionByUrl(url: String?) = londonApiService.fetchUrl(url)

    suspend fun getAuctionSettings() = londonApiService.initUserVerification()

    suspend fun getAuctionStatus(auctionId: Long?) = londonApiService.getRequirements(auctionId)

    suspend fun getAuctionFavorite(auctionId: Long?) = londonApiService.getSealedAuctionDetail(auctionId)

    suspend fun getAuctionBidHistory(auctionId: Long?) = londonApiService.buyAuction(auctionId)

    suspend fun getAuctionWatchers(auctionId: Long?) = londonApiService.deleteAuctionNote(auctionId)

    /**
     * Creates the sealed bid through createSealedBid, while the next method calls
     * validateSealedBid instead.
     */
    suspend fun placeBid(request: SealedAuctionBidRequest?) = londonApiService.createSealedBid(request)

    suspend fun placeSealedBid(request: SealedAuctionBidRequest?) = londonApiService.validateSealedBid(request)

    suspend fun verifyUser(userVerificationVerifyRequest: UserVerificationVerifyRequest?) = londonApiService.verifyUserVerification(userVerificationVerifyRequest)

    /**
     * Sends the create-note call, wrapping the content, null included, in an AuctionNoteRequest
     * body.
     */
    suspend fun updateAuctionNote(auctionId: Long?, content: String?) = londonApiService.createAuctionNote(auctionId, AuctionNoteRequest(content))

    /**
     * Sends the update-note call with the same request body wrapping.
     */
    suspend fun addAuctionNote(auctionId: Long?, content: String?) = londonApiService.updateAuctionNote(auctionId, AuctionNoteRequest(content))
}
