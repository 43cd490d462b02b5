/*
 * Retrofit endpoints for the pre-valuation, dynamic-screen content, expertise appointment and
 * classified transform calls, each a suspend function returning the deserialized body. Retrofit
 * builds every request from the annotations: @Path values fill URL placeholders, @Query values
 * become query parameters and @Body objects are serialized as the request body. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates the
 * service.
 */
package com.jalvera.data.otobid.repo

import com.jalvera.data.otobid.remote.model.AppointmentConfirmedInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.DateTimeSelectRemoteDataModel
import com.jalvera.data.otobid.remote.model.DeliverInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertiseInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExtraAttributesRemoteDataModel
import com.jalvera.data.otobid.remote.model.JatoVehicleRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtoBidPostVehicleATSTransformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtoBidVehicleATSTrasformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRequest
import com.jalvera.data.otobid.remote.model.PaintedOrDamagedPartsRemoteDataModel
import com.jalvera.data.otobid.remote.model.PreValuationInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRestartRemoteDataModel
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because every method suspends and returns a body type, a non-2xx response is thrown as an
 * HttpException from the call instead of being returned.
 */
@ViewModelScoped
interface OtobidApiService {

    @GET("london/pre-valuation/get-supplementary-info-inputs/{preValuationId}")
    suspend fun getSupplementaryInfoInputs(
        @Path("preValuationId") preValuationId: String?
    ): JatoVehicleRemoteDataModel

    /**
     * The Boolean goes into the path in its string form, so true requests
     * deliver-vehicle-information/true.
     */
    @GET("london/otobid-dynamic-screen/deliver-vehicle-information/{representative}")
    suspend fun getDeliverVehicleInformation(
        @Path("representative") representative: Boolean
    ): DeliverInformationRemoteDataModel

    @GET("london/otobid-dynamic-screen/inappropriate-vehicle-information")
    suspend fun getInappropriateVehicleInformation(): ExpertiseInformationRemoteDataModel

    @GET("london/otobid-dynamic-screen/appointment-confirmed-information/{preValuationId}")
    suspend fun getAppointmentConfirmedInformation(
        @Path("preValuationId") preValuationId: String
    ): AppointmentConfirmedInformationRemoteDataModel

    /**
     * Null query arguments are dropped from the URL: cityId = 34 with townId and page null sends
     * only preValuationId and cityId=34. The nullable return type lets an empty body come back as
     * null instead of failing the call.
     */
    @GET("london/appointment/search/expertise/place-select")
    suspend fun getExpertizePlaces(
        @Query("preValuationId") preValuationId: String?,
        @Query("cityId") cityId: Int?,
        @Query("townId") townId: Int?,
        @Query("page") page: Int?
    ): ExpertizePlacesRemoteDataModel?

    @GET("london/otobid-dynamic-screen/pre-valuation-information/{preValuationId}")
    suspend fun getPreValuationInformation(
        @Path("preValuationId") preValuationId: String
    ): PreValuationInformationRemoteDataModel

    @GET("london/otobid-dynamic-screen/what-is-otobid-information")
    suspend fun getOtobidInformation(): OtobidInformationRemoteDataModel

    @GET("london/pre-valuation/get/{preValuationId}")
    suspend fun getPreValuation(
        @Path("preValuationId") preValuationId: String?
    ): VehicleValuationCreateRemoteDataModel

    @GET("london/pre-valuation/get-vehicle-info-inputs/vehicle-extra-attributes/{preValuationId}")
    suspend fun getVehicleExtraAttributes(
        @Path("preValuationId") preValuationId: String?
    ): ExtraAttributesRemoteDataModel

    /**
     * With the same rule, a null addressId leaves only preValuationId in the query, and only when
     * that id is non-null.
     */
    @GET("london/appointment/search/expertise/date-time-select")
    suspend fun getDateTimeSelect(
        @Query("preValuationId") preValuationId: String?,
        @Query("addressId") addressId: Int?
    ): DateTimeSelectRemoteDataModel

    @GET("london/pre-valuation/get-vehicle-info-inputs/painted-or-damaged-parts/{preValuationId}")
    suspend fun getPaintedOrDamagedParts(
        @Path("preValuationId") preValuationId: String?
    ): PaintedOrDamagedPartsRemoteDataModel

    @POST("london/pre-valuation/post")
    suspend fun postPreValuation(
        @Body vehicleValuation: VehicleValuationRemoteDataModel?
    ): VehicleValuationCreateRemoteDataModel

    /**
     * This path sits under my/ rather than london/, and its request body is non-null.
     */
    @POST("my/classifieds/transformAuction")
    suspend fun transformAuction(
        @Body request: OtobidTransformAuctionRequest
    ): OtobidTransformAuctionRemoteDataModel

    @POST("london/classified/vehicleATSTransform")
    suspend fun postVehicleAtsTransform(
        @Body body: OtoBidVehicleATSTrasformRemoteDataModel?
    ): OtoBidPostVehicleATSTransformRemoteDataModel

    /**
     * Returns the same model as postPreValuation and getPreValuation, so a restarted or newly
     * created valuation can be handled like either of those.
     */
    @POST("london/pre-valuation/restart-or-create-new")
    suspend fun restartOrCreateNewPreValuation(
        @Body restart: VehicleValuationRestartRemoteDataModel
    ): VehicleValuationCreateRemoteDataModel

}
