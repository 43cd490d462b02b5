/*
 * Data-layer contract for the sell-your-car calls, exposing each one as a Flow of a response model
 * instead of a suspend function. Most methods take plain ids, flags or filters. For places there
 * are two forms: getExpertizePlacesByTown emits a PagingData stream of single places, while
 * getExpertizePlacesBySearch takes an explicit page and emits a nullable result.
 */
package com.jalvera.data.otobid.repo

import androidx.paging.PagingData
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
import com.jalvera.data.otobid.remote.model.SelectablePlaceRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import kotlinx.coroutines.flow.Flow

/**
 * The sell-your-car calls as cold flows, one response each.
 */
interface OtobidRepository {

    /**
     * The id is non-null, so a caller must resolve the pre-valuation id before asking for these
     * inputs.
     */
    fun getSupplementaryInfoInputs(preValuationId: String): Flow<PreValuationInformationRemoteDataModel>

    /**
     * Posts the vehicle for the ATS transform; year is a String, km and cityId are Ints.
     */
    fun getExpertizePlacesByPage(
        supercode: String?,
        cityId: Int?,
        km: Int?,
        year: String?
    ): Flow<OtoBidPostVehicleATSTransformRemoteDataModel>

    /**
     * The places of a city and town, page by page.
     */
    fun getExpertizePlacesByTown(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?
    ): Flow<PagingData<SelectablePlaceRemoteDataModel>>

    fun getOtobidInformation(): Flow<ExpertiseInformationRemoteDataModel>

    fun postPreValuation(
        vehicleValuation: VehicleValuationRemoteDataModel?
    ): Flow<VehicleValuationCreateRemoteDataModel>

    fun getDateTimeSelect(
        preValuationId: String?,
        addressId: Int?
    ): Flow<DateTimeSelectRemoteDataModel>

    fun getInappropriateVehicleInformation(): Flow<OtobidInformationRemoteDataModel>
    /**
     * Only this method and getSupplementaryInfoInputs require a non-null preValuationId; every
     * other id-taking method here accepts null.
     */
    fun getPreValuationInformation(preValuationId: String): Flow<AppointmentConfirmedInformationRemoteDataModel>
    fun getAppointmentConfirmedInformation(preValuationId: String?): Flow<JatoVehicleRemoteDataModel>
    fun getPreValuation(preValuationId: String?): Flow<OtobidTransformAuctionRemoteDataModel>
    fun getVehicleExtraAttributes(preValuationId: String?): Flow<VehicleValuationCreateRemoteDataModel>
    fun getPaintedOrDamagedParts(preValuationId: String?): Flow<PaintedOrDamagedPartsRemoteDataModel>

    /**
     * Restarts the valuation with this id, or creates a new one.
     */
    fun getVehicleValuation(preValuationId: String?): Flow<VehicleValuationCreateRemoteDataModel>
    /**
     * Takes an explicit page and emits a nullable element, so collectors must handle null.
     * getExpertizePlacesByTown takes the same city and town filters without a page and emits
     * PagingData instead.
     */
    fun getExpertizePlacesBySearch(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: Int?
    ): Flow<ExpertizePlacesRemoteDataModel?>

    /**
     * Takes a Boolean flag rather than a pre-valuation id, so it needs no earlier valuation step.
     */
    fun getDeliverVehicleInformation(isJalveraRepresentative: Boolean): Flow<DeliverInformationRemoteDataModel>
    /**
     * Emits ExtraAttributesRemoteDataModel, while getVehicleValuation, described as restarting or
     * creating a valuation, emits the create model.
     */
    fun restartPreValuation(preValuationId: String?): Flow<ExtraAttributesRemoteDataModel>

}
