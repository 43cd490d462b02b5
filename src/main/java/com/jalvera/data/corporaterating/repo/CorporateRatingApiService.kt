/*
 * Retrofit endpoint contract for seller ratings; every path hangs off one shared base. Two list
 * calls page through waiting and completed customer responses by page and size. Media and detail
 * calls fetch one response by id. A label call reads properties for a PropertyName. Edit (PUT) and
 * complete (POST) calls send a request body and return a Boolean.
 */
package com.jalvera.data.corporaterating.repo

import com.jalvera.data.corporaterating.remote.request.CorporateRatingRequestModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.CustomerRatingMediaResponseModel
import com.jalvera.data.corporaterating.remote.response.LabelPropertyResponse
import com.jalvera.data.corporaterating.remote.response.PropertyName

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CorporateRatingApiService {

      companion object {
        /**
         * Being a const val lets it be concatenated into the annotation strings below, which must
         * be compile-time constants.
         */
        private const val COMMON_PATH = "/jalvera-ral/rest/seller-rating"
    }

    @GET("$COMMON_PATH/customer-response/waiting")
    suspend fun getWaitingRatings(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): List<CorporateRatingListResponseModel>

    @GET("$COMMON_PATH/customer-response/completed")
    suspend fun getCompletedRatings(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): List<CorporateRatingListResponseModel>

    @GET("$COMMON_PATH/customer-response/{responseId}/media")
    suspend fun getCustomerRatingMedia(
        @Path("responseId") responseId: Long?,
        @Query("mediaId") mediaId: Long?,
    ): CustomerRatingMediaResponseModel

    @GET("$COMMON_PATH/customer-response/{responseId}/detail")
    suspend fun getRatingDetail(
        @Path("responseId") responseId: Long
    ): CorporateRatingDetailResponseModel

    /**
     * The enum-like PropertyName becomes a path segment through Retrofit's string conversion.
     */
    @GET("$COMMON_PATH/customer-response/label/{label}")
    suspend fun getLabels(
        @Path("label") label: PropertyName
    ): LabelPropertyResponse

    @PUT("$COMMON_PATH/customer-response/edit")
    suspend fun editCustomerRating(
        @Body model: CorporateRatingRequestModel?
    ): Boolean

    @POST("$COMMON_PATH/customer-response/complete")
    suspend fun completeCustomerRating(
        @Body model: CorporateRatingRequestModel?
    ): Boolean
}
