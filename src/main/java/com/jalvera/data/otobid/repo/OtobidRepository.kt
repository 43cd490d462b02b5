package com.jalvera.data.otobid.repo

import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns Flow<*>, so callers must cast or type-check what each flow emits.
 */
interface OtobidRepository {

    fun getSupplementaryInfoInputs(preValuationId: String?): Flow<*>

    /**
     * Here page is a String, while getExpertizePlacesBySearch and the service take an Int page, so
     * this value has to be converted before it reaches the query.
     */
    fun getExpertizePlacesByPage(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: String?
    ): Flow<*>

    /**
     * This is the same lookup with no page argument at all.
     */
    fun getExpertizePlacesByTown(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?
    ): Flow<*>

    fun getOtobidInformation(): Flow<*>

    fun postPreValuation(
        vehicleValuation: VehicleValuationRemoteDataModel?
    ): Flow<*>

    fun getDateTimeSelect(
        preValuationId: String?,
        addressId: Int?
    ): Flow<*>

    fun getInappropriateVehicleInformation(): Flow<*>
    /**
     * preValuationId is nullable here, but the matching service paths for this and
     * getAppointmentConfirmedInformation take a non-null String.
     */
    fun getPreValuationInformation(preValuationId: String?): Flow<*>
    fun getAppointmentConfirmedInformation(preValuationId: String?): Flow<*>
    fun getPreValuation(preValuationId: String?): Flow<*>
    fun getVehicleExtraAttributes(preValuationId: String?): Flow<*>
    fun getPaintedOrDamagedParts(preValuationId: String?): Flow<*>
    fun getVehicleValuation(preValuationId: String?): Flow<*>
    fun getExpertizePlacesBySearch(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: Int?
    ): Flow<*>

    fun getDeliverVehicleInformation(representative: Boolean): Flow<*>
    /**
     * This takes only an id, while the service endpoint needs a full
     * VehicleValuationRestartRemoteDataModel body.
     */
    fun restartPreValuation(preValuationId: String?): Flow<*>

}
