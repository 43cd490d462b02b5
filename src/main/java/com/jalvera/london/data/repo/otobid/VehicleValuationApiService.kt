/*
 * Declares Retrofit endpoints for the pre-valuation flow. Posting or restarting a valuation
 * returns a VehicleValuationCreateResponse. Later calls read that valuation and its input forms by
 * preValuationId. Appointment lookups list expertise places, then date-time slots for an address.
 * Every method suspends, so each call either returns the parsed body or throws on an HTTP or
 * network failure.
 */
package com.jalvera.london.data.repo.otobid

import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse
import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttributesResponse
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleValuationApiService {

    /**
     * The result is typed as a plain String, not a model class, and Retrofit rejects a null body
     * argument before any request is sent.
     */
    @POST("london/classified/vehicleATSTransform")
    suspend fun transformVehicleAts(@Body request: OtoBidVehicleATSTrasformRequest?): String

    @POST("london/pre-valuation/post")
    suspend fun postValuation(@Body vehicleValuationRequest: VehicleValuationRequest?): VehicleValuationCreateResponse

    @POST("london/pre-valuation/restart-or-create-new")
    suspend fun restartOrCreateNewValuation(@Body vehicleValuationRestartRequest: VehicleValuationRestartRequest): VehicleValuationCreateResponse

    @GET("london/pre-valuation/get/{preValuationId}")
    suspend fun getValuation(@Path("preValuationId") preValuationId: String?): VehicleValuationCreateResponse

    @GET("london/pre-valuation/get-supplementary-info-inputs/{preValuationId}")
    suspend fun getSupplementaryInfoInputs(@Path("preValuationId") preValuationId: String?): JatoVehicleResponse

    @GET("london/pre-valuation/get-vehicle-info-inputs/painted-or-damaged-parts/{preValuationId}")
    suspend fun getPaintedOrDamagedParts(
        @Path("preValuationId") preValuationId: String?
    ): PaintedOrDamagedPartsResponse

    @GET("london/pre-valuation/get-vehicle-info-inputs/vehicle-extra-attributes/{preValuationId}")
    suspend fun getVehicleExtraAttributes(@Path("preValuationId") preValuationId: String?): ExtraAttributesResponse

    /**
     * Null query values are left out of the URL, so a null cityId, townId or page sends no such
     * parameter at all.
     */
    @GET("london/appointment/search/expertise/place-select")
    suspend fun getExpertisePlaces(
        @Query("preValuationId") preValuationId: String?,
        @Query("cityId") cityId: Int?,
        @Query("townId") townId: Int?,
        @Query("page") page: Int?
    ): ExpertizePlacesResponse

    /**
     * Takes the same preValuationId plus an addressId, and either one being null simply drops that
     * query parameter.
     */
    @GET("london/appointment/search/expertise/date-time-select")
    suspend fun getExpertiseDateTimeSelect(
        @Query("preValuationId") preValuationId: String?,
        @Query("addressId") addressId: Int?
    ): DateTimeSelectResponse
}
