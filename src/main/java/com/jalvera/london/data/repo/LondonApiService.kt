/*
 * Declares the Retrofit HTTP endpoints for auction filters and search, auction and seller details,
 * favourites, sealed-auction bids, notes, user verification and provision payments. Every call is
 * a suspend function, so it must be invoked from a coroutine, and Retrofit converts the response
 * body into the declared return type. A non-success HTTP status surfaces as an exception, except
 * in fetchUrl, whose wrapped Response lets the caller check the status itself. Paths without a
 * leading slash are resolved under the base URL.
 */
package com.jalvera.london.data.repo

import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.remote.model.favorite.FavouriteResponse
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterSortResponse
import com.jalvera.london.data.remote.model.payment.ProvisionMetaDataResponse
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.remote.model.seller.step.SellerCurrentStepResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.remote.request.AuctionNoteRequest
import com.jalvera.london.data.remote.request.SellerDetailRequest
import com.jalvera.london.manager.AuctionNoteResponse
import com.jalvera.london.ui.data.RequirementModel
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.data.UserVerificationInitResponse
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LondonApiService {
    /**
     * type and sessionId also appear in the model-filter and search calls; when sessionId is null,
     * Retrofit leaves it out of the query string.
     */
    @GET("london/auction/search/filter")
    suspend fun getAuctionFilter(
        @Query("type") type: AuctionListRequestType,
        @Query("sessionId") sessionId: Long?
    ): FilterSortResponse

    /**
     * model is URL-encoded into the path segment before the request is sent.
     */
    @GET("london/auction/search/filter/marka/{model}")
    suspend fun getModelFilterItems(
        @Path("model") model: String,
        @Query("type") type: AuctionListRequestType,
        @Query("sessionId") sessionId: Long?
    ): List<FilterItem>

    /**
     * offset pages through the results, and each entry in filters becomes an extra query parameter
     * next to the fixed ones.
     */
    @GET("london/auction/search/mobile")
    suspend fun searchAuctions(
        @Query("type") type: AuctionListRequestType,
        @Query("offset") offset: Int,
        @Query("sessionId") sessionId: Long?,
        @Query("q") searchQuery: String?,
        @Query("sirala") sortQuery: String?,
        @QueryMap filters: HashMap<String, String>?
    ): AuctionListResponse

    /**
     * page is always sent, while a null status is omitted from the query.
     */
    @GET("london/seller/search")
    suspend fun searchSellers(
        @Query("status") status: String?,
        @Query("page") page: Int
    ): SellerListResponse

    /**
     * getBuyNowDetail and this call hit the same endpoint and differ only in the type the body is
     * parsed into, so the caller picks the one that matches the auction's kind.
     */
    @GET("london/auction/detail/mobile")
    suspend fun getBuyNowDetail(
        @Query("auctionId") auctionId: Long?
    ): BuyNowDetailResponse

    @GET("london/auction/detail/mobile")
    suspend fun getSealedAuctionDetail(
        @Query("auctionId") auctionId: Long?
    ): SealedAuctionDetailResponse

    @GET("london/requirements/{auctionId}")
    suspend fun getRequirements(
        @Path("auctionId") auctionId: Long?
    ): RequirementModel

    @GET("london/seller/steps")
    suspend fun getSellerSteps(
        @Query("auctionId") auctionId: Long?
    ): SellerCurrentStepResponse

    @GET("london/user-bids-auction/list")
    suspend fun getAuctionHistory(
        @Query("auctionType") auctionType: AuctionType?
    ): AuctionHistoryResponse

    /**
     * Sends the auction id in the request body rather than in the query string, unlike the GET
     * detail calls.
     */
    @POST("london/auction/session/flow/payload")
    suspend fun postSellerDetail(
        @Body request: SellerDetailRequest?
    ): SellerDetailResponse

    /**
     * validateSealedBid takes the same request type but returns only a Boolean, while this call
     * returns the resulting socket response.
     */
    @POST("sealed-auction/create-bid")
    suspend fun createSealedBid(
        @Body request: SealedAuctionBidRequest?
    ): SealedAuctionSocketResponse

    @POST("london/{auctionId}/buy")
    suspend fun buyAuction(
        @Path("auctionId") auctionId: Long?
    ): Boolean

    /**
     * addFavorite and getFavorites share this path and differ only in HTTP method and in return
     * shape, one item versus a list.
     */
    @POST("london/favorite-auction")
    suspend fun addFavorite(
        @Query("auctionId") auctionId: Long?
    ): FavouriteResponse

    @GET("london/favorite-auction")
    suspend fun getFavorites(
        @Query("auctionId") auctionId: Long?
    ): List<FavouriteResponse>

    @GET
    suspend fun fetchUrl(@Url url: String?): Response<ResponseBody>

    /**
     * Sends a DELETE to whatever URL the caller passes and parses the reply as a Boolean.
     */
    @DELETE
    suspend fun deleteUrl(@Url removePath: String?): Boolean

    @POST("london/user-verification/init")
    suspend fun initUserVerification(): UserVerificationInitResponse

    @POST("london/user-verification/verify")
    suspend fun verifyUserVerification(
        @Body userVerificationVerifyRequest: UserVerificationVerifyRequest?
    ): Boolean

    @POST("sealed-auction/validate-bid")
    suspend fun validateSealedBid(
        @Body request: SealedAuctionBidRequest?
    ): Boolean

    /**
     * Create, update and delete of a note all use the same path keyed by auctionId and differ only
     * in HTTP method.
     */
    @POST("london/notes/{auctionId}")
    suspend fun createAuctionNote(
        @Path("auctionId") auctionId: Long?,
        @Body request: AuctionNoteRequest?
    ): AuctionNoteResponse

    @PUT("london/notes/{auctionId}")
    suspend fun updateAuctionNote(
        @Path("auctionId") auctionId: Long?,
        @Body request: AuctionNoteRequest?
    ): AuctionNoteResponse

    @DELETE("london/notes/{auctionId}")
    suspend fun deleteAuctionNote(
        @Path("auctionId") auctionId: Long?
    ): Boolean

    /**
     * The leading slash makes this path absolute from the host, so any path prefix in the base URL
     * is dropped, unlike the other endpoints.
     */
    @GET("/jalvera-ral/rest/payments/sealedTender/provision/{auctionId}/meta")
    suspend fun getProvisionMetaData(
        @Path("auctionId") auctionId: Long?
    ): ProvisionMetaDataResponse

    /**
     * This body parameter is non-nullable, unlike the request bodies of the other POST calls.
     */
    @POST("/jalvera-ral/rest/payments/sealedTender/provision/purchase")
    suspend fun purchaseProvision(
        @Body provisionPurchaseRequest: ProvisionPurchaseRequest
    ): ProvisionPurchaseResponse
}
