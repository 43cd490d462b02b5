/*
 * Declares the auction detail operations: loading buy-now and sealed auction details, creating,
 * updating and deleting notes, validating and creating sealed bids, user verification,
 * requirements, raw image download and the buy-now purchase.
 */
package com.jalvera.london.data.repo.buynow.detail

import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.manager.AuctionNoteResponse
import com.jalvera.london.ui.data.RequirementModel
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.data.UserVerificationInitResponse
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each result is a typed flow of the response the call returns.
 */
interface AuctionDetailRepository {

    fun getBuyNowDetail(auctionId: Long?): Flow<BuyNowDetailResponse>

    fun setNote(auctionId: Long?, content: String?): Flow<AuctionNoteResponse>

    fun deleteNote(auctionId: Long?): Flow<Boolean>

    fun sealedAuctionValidateBid(request: SealedAuctionBidRequest?): Flow<Boolean>

    fun initUserVerification(): Flow<UserVerificationInitResponse>

    fun getRequirements(auctionId: Long?): Flow<RequirementModel>

    fun sealedAuctionCreateBid(request: SealedAuctionBidRequest?): Flow<SealedAuctionSocketResponse>

    fun completeUserVerification(userVerificationVerifyRequest: UserVerificationVerifyRequest?): Flow<Boolean>

    fun updateNote(auctionId: Long?, content: String?): Flow<AuctionNoteResponse>

    fun getSealedAuctionDetail(auctionId: Long?): Flow<SealedAuctionDetailResponse>

    /**
     * Returns the raw Retrofit response so callers can check the status code and read the body
     * stream themselves.
     */
    fun getImageData(url: String?): Flow<Response<ResponseBody>>

    /**
     * The emitted value is nullable, so collectors must handle null as well as true and false.
     */
    fun buyNowDetailBuy(auctionId: Long?): Flow<Boolean?>
}
