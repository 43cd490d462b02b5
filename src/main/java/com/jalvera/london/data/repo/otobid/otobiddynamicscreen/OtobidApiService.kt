/*
 * Retrofit interface for the Otobid dynamic screen content and for turning a listing into an
 * auction. Each method is a suspend call that returns the parsed body directly, so a non-2xx reply
 * is thrown as an HttpException and is never returned as a value.
 */
package com.jalvera.london.data.repo.otobid.otobiddynamicscreen

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse
import com.jalvera.london.data.remote.model.otobid.response.AppointmentConfirmedInformationResponse
import com.jalvera.london.ui.data.OtobidTransformAuctionRequest
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OtobidApiService {

    /**
     * Retrofit writes the Boolean into the URL through its string form, so the last path segment
     * is true or false.
     */
    @GET("london/otobid-dynamic-screen/deliver-vehicle-information/{representative}")
    suspend fun getDeliverInformation(
        @Path("representative") representative: Boolean,
    ): DeliverInformationResponse


    @GET("london/otobid-dynamic-screen/inappropriate-vehicle-information")
    suspend fun getInappropriateVehicleInformation(): ExpertiseInformationResponse


    /**
     * The id is URL-encoded into the path segment, and the String type means it can never be null.
     */
    @GET("london/otobid-dynamic-screen/appointment-confirmed-information/{preValuationId}")
    suspend fun getAppointmentConfirmedInformation(
        @Path("preValuationId") preValuationId: String
    ): AppointmentConfirmedInformationResponse

    @GET("london/otobid-dynamic-screen/pre-valuation-information/{preValuationId}")
    suspend fun getPreValuationInformation(
        @Path("preValuationId") preValuationId: String
    ): PreValuationInformationResponse

    @GET("london/otobid-dynamic-screen/what-is-otobid-information")
    suspend fun getOtobidInformation(): OtobidInformationResponse

    /**
     * This path sits outside the dynamic screen prefix that the other methods use, and its request
     * object is serialized as the body.
     */
    @POST("my/classifieds/transformAuction")
    suspend fun transformAuction(
        @Body
        otobidTransformAuctionRequest: OtobidTransformAuctionRequest
    ): OtobidTransformAuctionResponse

}
