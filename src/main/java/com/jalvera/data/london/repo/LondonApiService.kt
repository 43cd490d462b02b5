/*
 * Declares the Retrofit endpoints the data layer calls for auctions, notes, favorites, bids, auto
 * offers, sessions, seller and buyer flows, payments and agreements, and Retrofit builds the
 * implementation from these annotations. Every function suspends, so it must be called from a
 * coroutine. A function that returns a decoded type throws on a non-2xx status instead of
 * returning, while fetchUrl hands back the raw Response. Relative paths resolve under the base
 * URL's path, whereas a path starting with a slash replaces that path and keeps only the host.
 * Retrofit leaves a null Query value out of the URL.
 */
package com.jalvera.data.london.repo

import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel
import com.jalvera.data.london.remote.model.request.AuctionNoteRequest
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.detail.SaveNearRealTimeStatsRequest
import com.jalvera.data.london.remote.model.request.detail.SealedAuctionBidRequest
import com.jalvera.data.london.remote.model.request.offer.AuctionOfferRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.data.london.remote.model.request.seller.SellerDetailRequest
import com.jalvera.data.london.remote.model.request.session.UserVerificationVerifyRequest
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest
import com.jalvera.data.london.remote.model.response.auctionhistory.AuctionHistoryRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.AuctionDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteListRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterItemRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterSortRemoteDataModel
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.data.london.remote.model.response.list.AuctionListRemoteDataModel
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AuctionBidListRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AutoOfferRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.OfferedActionsRemoteDataModel
import com.jalvera.data.london.remote.model.response.requirement.RequirementRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.PaymentTcknRequiredPopupEdrRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionMetaDataRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionPurchaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerCurrentStepRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerListRemoteDataModel
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.AuctionSessionRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.UserVerificationInitRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.StoreValidateRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.TenderAddonAgreementRemoteDataModel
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
     * The leading slash sends this request to the jalvera-ral path on the base host and drops any
     * path the base URL carries. Retrofit needs a non-null auctionId to fill the path segment.
     */
    @GET("/jalvera-ral/rest/payments/sealedTender/provision/{auctionId}/meta")
    suspend fun getProvisionMetaData(@Path("auctionId") auctionId: Long?): ProvisionMetaDataRemoteDataModel

    @GET("london/auction-group/showcase")
    suspend fun getShowcaseSession(): AuctionSessionRemoteDataModel

    /**
     * Here the id travels in the query string, not the path, so a null auctionId is dropped and
     * the request goes out with no id.
     */
    @GET("london/auction/detail/mobile")
    suspend fun getAuctionDetail(@Query("auctionId") auctionId: Long?): AuctionDetailRemoteDataModel

    /**
     * All note calls share one path per auction, and only the HTTP verb selects read, update
     * (PUT), create (POST) or delete, so create and update send the same request shape.
     */
    @GET("london/notes/{auctionId}")
    suspend fun getAuctionNote(@Path("auctionId") auctionId: Long?): AuctionNoteRemoteDataModel

    @PUT("london/notes/{auctionId}")
    suspend fun updateAuctionNote(
        @Path("auctionId") auctionId: Long?,
        @Body request: AuctionNoteRequest?,
    ): AuctionNoteRemoteDataModel

    @POST("london/notes/{auctionId}")
    suspend fun createAuctionNote(
        @Path("auctionId") auctionId: Long?,
        @Body request: AuctionNoteRequest?,
    ): AuctionNoteRemoteDataModel

    /**
     * The Boolean is decoded from the response body, not taken from the status code, and a non-2xx
     * status throws rather than returning false.
     */
    @DELETE("london/notes/{auctionId}")
    suspend fun deleteAuctionNote(@Path("auctionId") auctionId: Long?): Boolean

    @GET("london/auction/detail/mobile/bids")
    suspend fun getAuctionBids(@Query("auctionId") auctionId: Long?): AuctionBidListRemoteDataModel

    /**
     * Paging uses an offset, not a page number. Each map entry is added as an extra query
     * parameter after the named ones, so a key equal to a named one, such as type, gives a second
     * value instead of replacing the first. When sessionId, query and sort are null, only type,
     * offset and the map entries are sent.
     */
    @GET("london/auction/search/mobile")
    suspend fun searchAuctions(
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("sessionId") sessionId: Long?,
        @Query("q") query: String?,
        @Query("sirala") sort: String?,
        @QueryMap queryMap: HashMap<String, String>?,
    ): AuctionListRemoteDataModel

    @GET("london/auction/search/filter")
    suspend fun getFilterSort(
        @Query("type") type: String,
        @Query("sessionId") sessionId: Long?,
    ): FilterSortRemoteDataModel

    /**
     * Retrofit URL-encodes model as one path segment after marka, so a value that contains a slash
     * does not split into extra segments.
     */
    @GET("london/auction/search/filter/marka/{model}")
    suspend fun getFilterItems(
        @Path("model") model: String,
        @Query("type") type: String,
        @Query("sessionId") sessionId: Long?,
    ): List<FilterItemRemoteDataModel>

    /**
     * The three favorite calls share one path and differ only in verb. removeFavorite takes the id
     * as a String while the others take a Long, so callers convert the id before a removal.
     */
    @GET("london/favorite-auction")
    suspend fun getFavorites(@Query("auctionId") auctionId: Long?): List<FavoriteRemoteDataModel>

    @POST("london/favorite-auction")
    suspend fun addFavorite(@Query("auctionId") auctionId: Long?): FavoriteRemoteDataModel

    @DELETE("london/favorite-auction")
    suspend fun removeFavorite(@Query("auctionId") auctionId: String?): Boolean

    @GET("london/favorite-auction/list")
    suspend fun getFavoriteList(@Query("status") status: String?): FavoriteListRemoteDataModel

    @GET("london/requirements/{auctionId}")
    suspend fun getRequirements(@Path("auctionId") auctionId: Long?): RequirementRemoteDataModel

    /**
     * placeBid and createAutoOffer send the same request type, and both return the auction detail.
     * cancelAutoOffer identifies the auction through a query parameter because its DELETE has no
     * body.
     */
    @POST("london/bid")
    suspend fun placeBid(@Body request: AuctionOfferRequestRemoteDataModel?): AuctionDetailRemoteDataModel

    @GET("london/auto/active")
    suspend fun getActiveAutoOffer(@Query("auctionId") auctionId: Long?): AutoOfferRemoteDataModel

    @POST("london/auto")
    suspend fun createAutoOffer(@Body request: AuctionOfferRequestRemoteDataModel?): AuctionDetailRemoteDataModel

    @DELETE("london/auto")
    suspend fun cancelAutoOffer(@Query("auctionId") auctionId: Long?): Boolean

    /**
     * Retrofit percent-encodes both ids into path segments, and the result is the Boolean the
     * server returns.
     */
    @POST("london/socket/room/{roomId}/socket/{socketId}")
    suspend fun joinSocketRoom(
        @Path("roomId") roomId: Long?,
        @Path("socketId") socketId: String?,
    ): Boolean

    @POST("london/{auctionId}/buy")
    suspend fun buyAuction(@Path("auctionId") auctionId: Long?): Boolean

    @GET("london/user-bids-auction")
    suspend fun getOfferedActions(@Query("status") status: String?): OfferedActionsRemoteDataModel

    @GET("london/user-bids-auction/list")
    suspend fun getAuctionHistory(@Query("auctionType") auctionType: String?): AuctionHistoryRemoteDataModel

    @GET("london/{auctionId}/finalization-message")
    suspend fun getFinalizationMessage(@Path("auctionId") auctionId: Long?): LondonFinalizationMessageRemoteDataModel

    @GET("london/service-fee")
    suspend fun getServiceFee(
        @Query("userType") userType: String?,
        @Query("auctionType") auctionType: String?,
    ): ServiceFeeRemoteDataModel

    /**
     * totalAmount is sent as text, so the caller decides how it is formatted. A null addressId or
     * totalAmount is omitted from the query.
     */
    @GET("/jalvera-ral/rest/payment/isIdentityNumberRequired")
    suspend fun isIdentityNumberRequired(
        @Query("addressId") addressId: String?,
        @Query("totalAmount") totalAmount: String?,
    ): Boolean

    @GET("london/otobid-dynamic-screen/otobid-touchpoint-text")
    suspend fun getOtobidTouchPointText(@Query("language") language: String?): OtobidTouchPointRemoteDataModel

    @POST("london/user-verification/init")
    suspend fun initUserVerification(): UserVerificationInitRemoteDataModel

    @POST("london/user-verification/verify")
    suspend fun verifyUserVerification(@Body request: UserVerificationVerifyRequest?): Boolean

    /**
     * validateSealedBid takes the same request type as createSealedBid, so one request object can
     * be checked first and then submitted.
     */
    @POST("sealed-auction/create-bid")
    suspend fun createSealedBid(@Body request: SealedAuctionBidRequest?): SealedAuctionSocketRemoteDataModel

    @POST("sealed-auction/validate-bid")
    suspend fun validateSealedBid(@Body request: SealedAuctionBidRequest?): Boolean

    /**
     * This path is rooted at the host, like getProvisionMetaData. Its body parameter is
     * non-nullable, so Kotlin callers cannot pass null here, unlike most other methods.
     */
    @POST("/jalvera-ral/rest/payments/sealedTender/provision/purchase")
    suspend fun purchaseProvision(@Body request: ProvisionPurchaseRequest): ProvisionPurchaseRemoteDataModel

    @POST("/jalvera-ral/rest/london/near-real-time-stats/save-stats")
    suspend fun saveNearRealTimeStats(@Body request: SaveNearRealTimeStatsRequest): Boolean

    /**
     * The path has no london prefix. The result carries the agreement texts, and acceptance is a
     * separate POST with no body.
     */
    @GET("agreements/loadTenderAddonAgreement")
    suspend fun getTenderAddonAgreement(): TenderAddonAgreementRemoteDataModel

    @POST("agreements/acceptTenderAddonAgreement")
    suspend fun acceptTenderAddonAgreement(): Boolean

    /**
     * The whole target comes from url: an absolute value overrides the base URL and a relative one
     * resolves against it. The Response is returned for any status, so the caller must check it
     * and close the ResponseBody after reading it to free the connection.
     */
    @GET
    suspend fun fetchUrl(@Url url: String?): Response<ResponseBody>

    @POST("london/store/validate/action")
    suspend fun validateStore(@Body request: StoreValidateRequest?): StoreValidateRemoteDataModel

    /**
     * submitSellerDetail and submitBuyerDetail post to the same path and differ only in their body
     * and response types, so nothing in the URL tells the two flows apart. selectBuyerDetail uses
     * the buyer types on its own path.
     */
    @POST("london/auction/session/flow/payload")
    suspend fun submitSellerDetail(@Body request: SellerDetailRequest?): SellerDetailRemoteDataModel

    @POST("london/auction/session/flow/payload")
    suspend fun submitBuyerDetail(@Body request: BuyerDetailRequestRemoteDataModel?): BuyerDetailRemoteDataModel

    @POST("london/auction/session/flow/select")
    suspend fun selectBuyerDetail(@Body request: BuyerDetailRequestRemoteDataModel?): BuyerDetailRemoteDataModel

    /**
     * Here status is non-null and always sent, while searchSellers accepts null and then omits it.
     * Both page by page number, unlike the offset paging in searchAuctions.
     */
    @GET("london/buyer/search")
    suspend fun searchBuyers(
        @Query("status") status: String,
        @Query("page") page: Int,
    ): BuyerSearchRemoteDataModel

    @GET("london/seller/search")
    suspend fun searchSellers(
        @Query("status") status: String?,
        @Query("page") page: Int,
    ): SellerListRemoteDataModel

    /**
     * auctionId is sent as a query parameter, so a null id produces a request with no auctionId at
     * all.
     */
    @GET("london/seller/steps")
    suspend fun getSellerCurrentStep(@Query("auctionId") auctionId: Long?): SellerCurrentStepRemoteDataModel

    /**
     * The response body is not read: the JSON converter has no serializer for Any.
     */
    @POST("/jalvera-ral/rest/payment/tckn-required-popup-trace")
    suspend fun traceTcknRequiredPopup(@Body request: PaymentTcknRequiredPopupEdrRemoteDataModel?): Unit
}
