/*
 * Declares the suspending server calls of the vehicle valuation flow, each returning one remote
 * data model, so callers must run them inside a coroutine. Callers such as the expertise paging
 * source depend only on this contract, while the implementation binds each call to one service
 * request. Only getExpertizePlaces declares a nullable result, and the paging source treats a null
 * result as a page with no list that still advances.
 */
package com.jalvera.data.otobid.repo.datasource.remote

import com.jalvera.data.otobid.remote.model.AppointmentConfirmedInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.DateTimeSelectRemoteDataModel
import com.jalvera.data.otobid.remote.model.DeliverInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertiseInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExtraAttributesRemoteDataModel
import com.jalvera.data.otobid.remote.model.JatoVehicleRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtoBidPostVehicleATSTransformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRemoteDataModel
import com.jalvera.data.otobid.remote.model.PaintedOrDamagedPartsRemoteDataModel
import com.jalvera.data.otobid.remote.model.PreValuationInformationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel

/**
 * Remote calls of the sell-your-car flow; most take the pre-valuation id as the server key.
 */
interface OtobidRemoteDataSource {
    suspend fun fetchInappropriateVehicleInformation(): ExpertiseInformationRemoteDataModel
    /**
     * Sends the whole valuation model and returns the same create model type as
     * getVehicleValuation and createVehicleValuation.
     */
    suspend fun updateVehicleValuation(request: VehicleValuationRemoteDataModel?): VehicleValuationCreateRemoteDataModel
    /**
     * This call and fetchPreValuationInformation require a non-null id, unlike most of the calls
     * below, which accept a null id.
     */
    suspend fun fetchAppointmentSuccessInformation(preValuationId: String): AppointmentConfirmedInformationRemoteDataModel
    /**
     * The four vehicle values travel together in one request, and any of them may be null.
     */
    suspend fun postVehicleATSTransform(
        supercode: String?,
        cityId: Int?,
        km: Int?,
        year: String?
    ): OtoBidPostVehicleATSTransformRemoteDataModel
    /**
     * Takes no valuation id; only the boolean is passed on.
     */
    suspend fun fetchDeliverVehicleInformation(representative: Boolean): DeliverInformationRemoteDataModel
    suspend fun fetchPreValuationInformation(preValuationId: String): PreValuationInformationRemoteDataModel
    suspend fun fetchOtobidTransformAuction(preValuationId: String?): OtobidTransformAuctionRemoteDataModel
    suspend fun getVehicleExtraAttributes(preValuationId: String?): ExtraAttributesRemoteDataModel
    suspend fun getSupplementaryInfo(preValuationId: String?): JatoVehicleRemoteDataModel
    /**
     * Needs both the valuation id and an address id, either of which may be null.
     */
    suspend fun getDateTimeSelect(preValuationId: String?, addressId: Int?): DateTimeSelectRemoteDataModel
    suspend fun getVehicleValuation(preValuationId: String?): VehicleValuationCreateRemoteDataModel
    /**
     * A null city, town or page is handed on to the service unchanged; the paging source always
     * sends a non-null page.
     */
    suspend fun getExpertizePlaces(
        auctionId: String?,
        regionId: Int?,
        districtId: Int?,
        itemsIndex: Int?
    ): ExpertizePlacesRemoteDataModel?
    suspend fun fetchOtobidInformation(): OtobidInformationRemoteDataModel
    /**
     * Restarts the valuation with this id, or creates a new one.
     */
    suspend fun createVehicleValuation(preValuationId: String?): VehicleValuationCreateRemoteDataModel
    /**
     * Like the other id-based reads, it returns a non-null model, so a failed call can only
     * surface as an exception.
     */
    suspend fun getPaintedOrDamagedParts(preValuationId: String?): PaintedOrDamagedPartsRemoteDataModel
}
