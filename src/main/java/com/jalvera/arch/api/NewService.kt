/*
 * Declares REST endpoints for Retrofit, which generates the implementation and resolves each
 * relative path against the base URL of the Retrofit instance that creates it. Every function
 * suspends, so it is called from a coroutine and either returns the decoded body or throws;
 * Retrofit raises HttpException on a non-2xx status unless the return type is Response, which
 * leaves the status to the caller. Endpoints cover identity verification, widgets and cities,
 * virtual tour rooms and images, auctions with notes, favourites and bids, social sign-in and
 * blocked users. Null path or body arguments fail before sending, while null query values are
 * dropped.
 */
package com.jalvera.arch.api

import com.jalvera.arch.ui.london.data.AutoOfferModel
import com.jalvera.arch.ui.london.data.BidNoteRequest
import com.jalvera.arch.ui.london.data.FavouriteResponse
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.arch.ui.london.data.RequirementModel
import com.jalvera.arch.ui.london.data.TenderAddonAgreementResponse
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerDetailResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeDataModel
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationInitResponse
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageStepTwoModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import com.jalvera.model.account.base.request.SocialConfirmRequest
import com.jalvera.model.account.base.request.SocialTokenVerifyRequest
import com.jalvera.model.account.base.response.SocialTokenVerifyResponse
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.blockUsers.response.BlockUsersResponse
import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import com.jalvera.model.eids.request.EidsVerifyUserRequest
import com.jalvera.model.eids.response.EidsConfirmationDetailResponse
import com.jalvera.model.eids.response.EidsCreateTransactionResponse
import com.jalvera.model.eids.response.EidsTextInfoResponse
import com.jalvera.london.manager.AuctionNoteResponse
import com.jalvera.london.manager.LondonFinalizationMessage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.model.london.LondonSellAutoBidEdrModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterSortResponse
import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest
import com.jalvera.model.report.store.base.tour.startingpoint.StartingPointRequest
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.Summary
import com.jalvera.model.shopping.request.ShoppingVerifyUserRequest
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import com.jalvera.model.shopping.response.ShoppingCreateTransactionResponse
import com.jalvera.model.tour.arealist.AreaTypeResponse
import com.jalvera.model.tour.arealist.UpdateTourAreaTypeRequest
import com.jalvera.model.tour.arealist.UserAreaTypeResponse
import com.jalvera.model.tour.checkgimbalupdate.CheckGimbalUpdateResponse
import com.jalvera.model.tour.createcamerasettings.CreateCameraSettingsRequest
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import com.jalvera.model.tour.gimbaltraining.GimbalTrainingResponse
import com.jalvera.model.tour.presentation.PresentationResponse
import com.jalvera.model.tour.processimages.ProcessImagesResponse
import com.jalvera.model.tour.updatearea.UpdateAreaNameRequest
import com.jalvera.model.tour.updateareatype.UpdateAreaTypeRequest
import com.jalvera.model.tour.uploadroom.UploadRoomResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import com.jalvera.arch.ui.london.data.BidOfferRequest
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.model.realestateoffice.entity.london.list.BidListResponse
import retrofit2.http.QueryMap

interface NewService {
    @GET("shopping-user-verification/section/my-account")
    suspend fun getMyAccountSection(): MyAccountSectionResponse

    /**
     * Both query values are optional; a null one is simply missing from the URL, so the server
     * sees no token or status parameter rather than an empty one.
     */
    @GET("verification/government/confirmation-detail")
    suspend fun getEidsConfirmationDetail(
        @Query("token") token: String?,
        @Query("status") status: String?,
    ): EidsConfirmationDetailResponse

    /**
     * Posts to the same path as createEidsTransaction with no body, adding the user's name,
     * surname and city; page is the only required parameter, and a null cityId drops the parameter
     * instead of sending zero.
     */
    @POST("verification/government/create/transaction-with-action")
    suspend fun createShoppingTransaction(
        @Query("page") page: String,
        @Query("classifiedId") classifiedId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("userName") userName: String?,
        @Query("userSurname") userSurname: String?,
        @Query("cityId") cityId: Int?,
    ): ShoppingCreateTransactionResponse

    /**
     * Same endpoint as createShoppingTransaction but without user details; the response is decoded
     * into a different model, so the two functions stay separate even though the URL is shared.
     */
    @POST("verification/government/create/transaction-with-action")
    suspend fun createEidsTransaction(
        @Query("page") page: String,
        @Query("classifiedId") classifiedId: String?,
        @Query("categoryId") categoryId: String?,
    ): EidsCreateTransactionResponse

    /**
     * Here the language is chosen by the caller, unlike getPresentation, which fixes it inside the
     * path string.
     */
    @GET("eids/verification/text-info")
    suspend fun getEidsTextInfo(
        @Query("categoryId") categoryId: String?,
        @Query("from") from: String?,
        @Query("language") language: String?,
    ): EidsTextInfoResponse

    /**
     * Returns a plain Boolean decoded from the body; a non-2xx status throws instead of yielding
     * false, so callers see failure either as false or as an exception.
     */
    @POST("verification/government/trace/edr")
    suspend fun traceGovernmentEdr(@Body request: EidsGovernmentTraceEdrRequest): Boolean

    /**
     * verifyEidsUser and verifyShoppingUser hit the same path and differ only in the body type the
     * converter serializes.
     */
    @POST("verification/government/verify/user")
    suspend fun verifyEidsUser(@Body request: EidsVerifyUserRequest): Boolean

    @POST("verification/government/verify/user")
    suspend fun verifyShoppingUser(@Body request: ShoppingVerifyUserRequest): Boolean

    /**
     * Although the body type is nullable, Retrofit rejects a null body argument with an exception
     * before sending, so callers must pass an object.
     */
    @POST("my/widget/v2/all")
    suspend fun getWidgetSummary(@Body request: RequestParam?): Summary

    /**
     * The country segment is fixed in the path, so every call returns the cities for that one
     * country; there is no parameter to choose another.
     */
    @GET("countries/1/cities")
    suspend fun getCities(): CitiesResponse

    // region gimbal
    @GET("virtualTour/checkGimbalUpdate")
    suspend fun checkGimbalUpdate(@Query("gimbalVersion") gimbalVersion: Int): CheckGimbalUpdateResponse

    @GET("virtualTour/staticPages/presentation?language=tr")
    suspend fun getPresentation(): PresentationResponse

    /**
     * The response is a JSON array decoded into a list, one element per entry.
     */
    @GET("virtualTour/staticPages/gimbalTraining")
    suspend fun getGimbalTraining(): List<GimbalTrainingResponse>

    // endregion

    // region tour
    @DELETE("virtualTour/{virtualTourId}/classified/{classifiedId}")
    suspend fun deleteTourClassified(
        @Path("virtualTourId") virtualTourId: String?,
        @Path("classifiedId") classifiedId: String?,
    ): Response<Any>

    @GET("my/virtualTour/info")
    suspend fun getMyTourInfo(): TourInfoResponse

    /**
     * A null virtualTourId fails during Retrofit's path substitution before any request goes out;
     * the same holds for every nullable id used in a path below, while a null variant is just
     * omitted.
     */
    @GET("virtualTour/{virtualTourId}/detail")
    suspend fun getTourDetail(
        @Path("virtualTourId") virtualTourId: Long?,
        @Query("variant") variant: String?,
    ): GetTourResponse

    @GET("virtualTour/roomType")
    suspend fun getRoomTypes(@Query("language") language: String): AreaTypeResponse

    /**
     * Reading and setting the default room type share one path and differ by method: GET takes a
     * language query, POST takes a request body.
     */
    @GET("virtualTour/roomType/default")
    suspend fun getDefaultRoomType(@Query("language") language: String): UserAreaTypeResponse

    @POST("virtualTour/roomType/default")
    suspend fun setDefaultRoomType(@Body request: UpdateTourAreaTypeRequest): Boolean

    /**
     * Sends the image as the raw request body, whose own content type is used; order, sensor
     * readings and names travel as query parameters, with only imageOrder required, and null ones
     * left out.
     */
    @POST("virtual-tour/{virtualTourId}/rooms/{roomId}/image")
    suspend fun uploadRoomImage(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
        @Query("imageOrder") imageOrder: Int,
        @Query("sensorX") sensorX: Double?,
        @Query("sensorY") sensorY: Double?,
        @Query("trackId") trackId: String?,
        @Query("roomName") roomName: String?,
        @Query("tourName") tourName: String?,
        @Query("connectionType") connectionType: String?,
        @Body body: RequestBody?,
    ): UploadRoomResponse

    /**
     * Returns Response so the caller reads the status code instead of catching an exception; the
     * Any body type means no particular model is expected back.
     */
    @DELETE("virtualTour/{virtualTourId}/rooms/{roomId}")
    suspend fun deleteRoom(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
    ): Response<Any>

    /**
     * Unlike most tour calls the id here is a non-null Long, so the compiler demands a value; the
     * result is decoded into GetTourResponse, the same model getTourDetail returns.
     */
    @POST("virtualTour/{virtualTourId}/failedRooms/remove")
    suspend fun removeFailedRooms(
        @Path("virtualTourId") virtualTourId: Long,
        @Query("variant") variant: String?,
    ): GetTourResponse

    /**
     * The room-type, title and camera-settings updates share this shape: tour and room ids in the
     * path, a nullable body that Retrofit still refuses when null, and a Response for the status.
     */
    @POST("virtualTour/{virtualTourId}/rooms/{roomId}/room-type")
    suspend fun updateRoomType(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
        @Body request: UpdateAreaTypeRequest?,
    ): Response<Any>

    /**
     * No body is declared, so Retrofit posts an empty one; the room is identified only by the two
     * path ids.
     */
    @POST("virtualTour/{virtualTourId}/rooms/{roomId}/resetImages")
    suspend fun resetRoomImages(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
    ): Response<Any>

    @POST("virtualTour/{virtualTourId}/rooms/{roomId}/title")
    suspend fun updateRoomTitle(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
        @Body request: UpdateAreaNameRequest?,
    ): Response<Any>

    @POST("virtualTour/{virtualTourId}/room/{roomId}/cameraSettings")
    suspend fun createCameraSettings(
        @Path("virtualTourId") virtualTourId: Long?,
        @Path("roomId") roomId: Long?,
        @Body request: CreateCameraSettingsRequest?,
    ): Response<Any>

    @POST("virtualTour/agreement")
    suspend fun acceptTourAgreement(@Body request: TourAgreementRequest): Response<Any>

    /**
     * Posts an empty body as well; the only input is the tour id in the path.
     */
    @POST("virtualTour/{virtualTourId}/processImages")
    suspend fun processTourImages(@Path("virtualTourId") virtualTourId: Long?): ProcessImagesResponse

    /**
     * Only a Boolean comes back; trackId is optional and dropped from the URL when null.
     */
    @POST("virtualTour/{virtualTourId}/rooms/images/reprocess")
    suspend fun reprocessRoomImages(
        @Path("virtualTourId") virtualTourId: Long,
        @Query("trackId") trackId: String?,
    ): Boolean

    /**
     * The body is declared first, but Retrofit binds parameters by annotation, not position, so
     * this order does not change the request.
     */
    @POST("virtualTour/{virtualTourId}/startingPoint")
    suspend fun createStartingPoint(
        @Body request: StartingPointRequest,
        @Path("virtualTourId") virtualTourId: Long,
        @Query("variant") variant: String?,
    ): Response<Any>

    /**
     * Addresses the tour path itself, while deleteRoom and deleteTourClassified target paths
     * beneath it.
     */
    @DELETE("virtualTour/{virtualTourId}")
    suspend fun deleteTour(@Path("virtualTourId") virtualTourId: Long?): Response<Any>

    // endregion
    @GET("london/otobid-dynamic-screen/what-is-otobid-information")
    suspend fun getOtoBidInformation(): OtoBidLandingPageStepTwoModel

    @GET("london/otobid-dynamic-screen/sell-with-otobid-information")
    suspend fun getSellWithOtoBidInformation(): OtoBidLandingPageModel

    @POST("london/classified/vehicleATSTransform")
    suspend fun transformOtoBidVehicle(@Body request: OtoBidVehicleATSTransform?): OtoBidPostVehicleATSTransform

    @POST("london/otobid-edr/sell-otobid")
    suspend fun sellOtoBid(@Body request: LondonSellAutoBidEdrModel?): Boolean

    /**
     * The trigger endpoints post an event model and get back only a Boolean; a false result and an
     * HTTP error reach the caller by different routes.
     */
    @POST("london/edr/auctionSearch/trigger")
    suspend fun postLondonAuctionSearchTrigger(@Body request: LondonSearchEdrModel?): Boolean

    @POST("london/edr/buyerMyAuctions/trigger")
    suspend fun postLondonBuyerTrigger(@Body request: com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel?): Boolean

    /**
     * verifySocialToken and confirmSocialSignIn take separate request models, and only the confirm
     * call returns a LoginResult.
     */
    @POST("social/sign-in/token/verify")
    suspend fun verifySocialToken(@Body request: SocialTokenVerifyRequest): SocialTokenVerifyResponse

    @POST("social/sign-in/confirm")
    suspend fun confirmSocialSignIn(@Body request: SocialConfirmRequest): LoginResult

    @GET("my/blockedUsers")
    suspend fun getBlockedUsers(): List<BlockUsersResponse>

    /**
     * sellerId goes into the path percent-encoded by Retrofit, so it stays a single segment even
     * if it contains a slash.
     */
    @DELETE("my/blockedUsers/{sellerId}")
    suspend fun unblockUser(@Path("sellerId") sellerId: String): Boolean

    // region london: auctions the arch london screens reach through this service
    @GET
    suspend fun getImage(@Url url: String?): Response<ResponseBody>

    /**
     * The auction calls below that take a Long? auctionId in the path throw while building the URL
     * when it is null, so no request is sent.
     */
    @GET("london/{auctionId}/finalization-message")
    suspend fun getFinalizationMessage(@Path("auctionId") auctionId: Long?): LondonFinalizationMessage

    /**
     * model is percent-encoded into one path segment; sessionId, as in getFilterSort, is optional
     * and omitted when null.
     */
    @GET("london/auction/search/filter/marka/{model}")
    suspend fun getDependentSubItems(
        @Path("model") model: String,
        @Query("sessionId") sessionId: Long?
    ): List<FilterItem>

    @GET("london/auction/search/filter")
    suspend fun getFilterSort(@Query("sessionId") sessionId: Long?): FilterSortResponse

    /**
     * Notes for one auction share a single path: GET reads, POST creates, PUT updates and DELETE
     * removes, and create and update send the same BidNoteRequest body.
     */
    @GET("london/notes/{auctionId}")
    suspend fun getNote(@Path("auctionId") auctionId: Long?): AuctionNoteResponse

    @POST("london/notes/{auctionId}")
    suspend fun setNote(@Path("auctionId") auctionId: Long?, @Body request: BidNoteRequest): AuctionNoteResponse

    @PUT("london/notes/{auctionId}")
    suspend fun updateNote(@Path("auctionId") auctionId: Long?, @Body request: BidNoteRequest): AuctionNoteResponse

    @DELETE("london/notes/{auctionId}")
    suspend fun deleteNote(@Path("auctionId") auctionId: Long?): Boolean

    /**
     * Adds the favourite through a query parameter rather than a body, so Retrofit sends an empty
     * POST body; the check and removal are isFavourite and removeFavourite.
     */
    @POST("london/favorite-auction")
    suspend fun addFavourite(@Query("auctionId") auctionId: Long): FavouriteResponse?

    @GET("london/favorite-auction")
    suspend fun isFavourite(@Query("auctionId") auctionId: Long): List<FavouriteResponse?>?

    /**
     * The caller builds the whole relative path, query included.
     */
    @DELETE
    suspend fun removeFavourite(@Url path: String): Boolean

    /**
     * Takes no arguments and posts an empty body, so the request carries only the URL and whatever
     * headers are attached.
     */
    @POST("agreements/acceptTenderAddonAgreement")
    suspend fun acceptTenderAddonAgreement(): Boolean?

    @POST("london/store/validate/action")
    suspend fun getStoreValidation(@Body request: LondonStoreValidateRequest?): LondonStoreValidateResponse?

    @GET("agreements/loadTenderAddonAgreement")
    suspend fun getTenderAddonAgreement(): TenderAddonAgreementResponse?

    @GET("london/service-fee")
    suspend fun getServiceFee(
        @Query("userType") userType: String,
        @Query("auctionType") auctionType: String
    ): ServiceFeeDataModel?

    @GET("london/auto/active")
    suspend fun checkAutoOfferActive(@Query("auctionId") auctionId: Long?): AutoOfferModel?

    @DELETE("london/auto")
    suspend fun cancelAutoOfferBid(@Query("auctionId") auctionId: Long?): Boolean

    /**
     * socketId must be non-null while roomId is nullable; a null roomId is rejected when Retrofit
     * fills in the path.
     */
    @POST("london/socket/room/{roomId}/socket/{socketId}")
    suspend fun joinBiddingRoom(@Path("roomId") roomId: Long?, @Path("socketId") socketId: String): Boolean

    /**
     * The status enum becomes query text through Retrofit's string conversion, which is toString()
     * unless a converter factory supplies one; page is required.
     */
    @GET("london/buyer/search")
    suspend fun getBuyerSearch(@Query("status") status: BuyerSearchStatus, @Query("page") page: Int): BuyerSearchResponse

    /**
     * getBuyerDetail and selectBuyerStep post the same BuyerDetailBody to sibling paths and decode
     * the same BuyerDetailResponse.
     */
    @POST("london/auction/session/flow/payload")
    suspend fun getBuyerDetail(@Body body: BuyerDetailBody): BuyerDetailResponse

    @POST("london/auction/session/flow/select")
    suspend fun selectBuyerStep(@Body body: BuyerDetailBody): BuyerDetailResponse

    @GET("london/requirements/{auctionId}")
    suspend fun getRequirements(@Path("auctionId") auctionId: Long?): RequirementModel

    /**
     * Verification takes two calls: init posts an empty body and returns
     * UserVerificationInitResponse, and verify posts a UserVerificationVerifyRequest and returns
     * only a Boolean.
     */
    @POST("london/user-verification/init")
    suspend fun initUserVerification(): UserVerificationInitResponse

    @POST("london/user-verification/verify")
    suspend fun completeUserVerification(@Body request: UserVerificationVerifyRequest?): Boolean

    /**
     * A null query value is left out of the URL; each filters entry becomes its own query
     * parameter.
     */
    @GET("london/auction/search/mobile")
    suspend fun getBidList(
        @Query("type") type: AuctionListRequestType,
        @Query("offset") offset: Int,
        @Query("sessionId") sessionId: Long?,
        @Query("q") searchQuery: String?,
        @Query("sirala") sortQuery: String?,
        @QueryMap filters: HashMap<String, String>?
    ): BidListResponse

    /**
     * The status enum is turned into text the same way as in getBuyerSearch, whereas
     * getOfferedBids below takes its status as a plain String.
     */
    @GET("london/favorite-auction/list")
    suspend fun getFavouriteList(@Query("status") status: BidDetailModel.AuctionStatus): FavListResponse?

    @GET("london/user-bids-auction")
    suspend fun getOfferedBids(@Query("status") status: String): OfferedBidsModel

    /**
     * The bid list and the detail of an auction come from sibling paths keyed by the same
     * auctionId query; a null id drops the parameter instead of failing.
     */
    @GET("london/auction/detail/mobile/bids")
    suspend fun getAuctionBidList(@Query("auctionId") auctionId: Long?): AuctionBidListModel

    @GET("london/auction/detail/mobile")
    suspend fun getBidDetail(@Query("auctionId") auctionId: Long?): BidDetailModel

    /**
     * offerBid and autoOfferBid post the same BidOfferRequest to different paths and both decode a
     * BidDetailModel; a null request is rejected before sending.
     */
    @POST("london/bid")
    suspend fun offerBid(@Body request: BidOfferRequest?): BidDetailModel?

    @POST("london/auto")
    suspend fun autoOfferBid(@Body request: BidOfferRequest?): BidDetailModel?
    // endregion
}
