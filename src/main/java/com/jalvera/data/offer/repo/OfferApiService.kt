/*
 * Declares the Retrofit endpoints for classified offers. Each suspend method makes one HTTP call
 * under the classifiedOffer path, relative to the base URL of the Retrofit instance that creates
 * it, and returns the decoded body. Card lists come in pairs: a first-page call and a "more-" call
 * that also sends an offerId. Details, accept, decline, creation and tab details each map to a
 * single endpoint. Because the methods return body types rather than Response, a non-2xx status is
 * thrown as an HttpException instead of being returned.
 */
package com.jalvera.data.offer.repo

import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.remote.model.PostOffersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OfferApiService {

    @GET("classifiedOffer/offer-cards")
    suspend fun getOfferCards(
        @Query("pageSize") pageSize: Int,
        @Query("viewType") viewType: String
    ): OfferListResponseModel

    /**
     * This "more" call and the sellers' best one send offerId as an Int, while the auto-declined
     * variant sends it as a String. The data-source and repository signatures mirror that split.
     */
    @GET("classifiedOffer/more-offer-cards")
    suspend fun getMoreOfferCards(
        @Query("pageSize") pageSize: Int,
        @Query("offerId") offerId: Int
    ): OfferListResponseModel

    @GET("classifiedOffer/sellers-best-offer-cards")
    suspend fun getSellersBestOfferCards(
        @Query("pageSize") pageSize: Int
    ): OfferListResponseModel

    @GET("classifiedOffer/more-sellers-best-offer-cards")
    suspend fun getMoreSellersBestOfferCards(
        @Query("pageSize") pageSize: Int,
        @Query("offerId") offerId: Int
    ): OfferListResponseModel

    @GET("classifiedOffer/auto-declined-offer-cards")
    suspend fun getAutoDeclinedOfferCards(
        @Query("pageSize") pageSize: Int
    ): OfferListResponseModel

    /**
     * Unlike the other "more" calls, offerId comes before pageSize here; callers must follow this
     * order.
     */
    @GET("classifiedOffer/more-auto-declined-offer-cards")
    suspend fun getMoreAutoDeclinedOfferCards(
        @Query("offerId") offerId: String,
        @Query("pageSize") pageSize: Int
    ): OfferListResponseModel

    @POST("classifiedOffer")
    suspend fun createOffer(
        @Body request: PostOffersRequest
    ): PostOffersResponse

    /**
     * The Kotlin default of 20 is filled in on the calling side before the Retrofit proxy runs. A
     * caller that omits pageSize still sends pageSize=20 in the query, and
     * OfferRemoteDataSourceImpl relies on this.
     */
    @GET("classifiedOffer/offer-details")
    suspend fun getOfferDetailService(
        @Query("offerId") offerId: String,
        @Query("pageSize") pageSize: Int = 20
    ): OfferDetailResponseModel

    @GET("classifiedOffer/more-offer-details")
    suspend fun getOfferDetailPageService(
        @Query("offerId") offerId: String,
        @Query("pageSize") pageSize: Int = 20
    ): OfferDetailResponseModel

    @GET("classifiedOffer/auto-declined-details")
    suspend fun getAutoDeclinedDetails(
        @Query("offerId") offerId: String
    ): AutoDeclineResponse

    @POST("classifiedOffer/accept")
    suspend fun acceptOffer(
        @Body model: OfferActionServiceModel
    ): OfferDetailResponseModel

    @POST("classifiedOffer/decline")
    suspend fun declineOffer(
        @Body model: OfferActionServiceModel
    ): OfferDetailResponseModel

    @GET("classifiedOffer/tab-details")
    suspend fun getTabDetails(): OfferTabDetailsResponse

}
