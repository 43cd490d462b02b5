/*
 * Implements every remote call by forwarding it to the injected api service, one service method
 * per call. Nothing here caches, retries or catches errors, so service exceptions reach the
 * caller, where the paging source turns them into error results. Three calls first build a request
 * body from their arguments; the others pass their arguments straight through.
 */
package com.jalvera.data.otobid.repo.datasource.remote

import com.jalvera.data.otobid.remote.model.OtoBidVehicleATSTrasformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRequest
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRestartRemoteDataModel
import com.jalvera.data.otobid.repo.OtobidApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * Hilt gives each ViewModel one instance, shared by everything injected into that ViewModel.
 */
@ViewModelScoped
class OtobidRemoteDataSourceImpl @Inject constructor(
    private val apiService: OtobidApiService,
) : OtobidRemoteDataSource {

    override suspend fun fetchInappropriateVehicleInformation() =
        apiService.getInappropriateVehicleInformation()

    /**
     * The request, which may be null, goes to the service's pre-valuation post unchanged.
     */
    override suspend fun updateVehicleValuation(request: VehicleValuationRemoteDataModel?) =
        apiService.postPreValuation(request)

    override suspend fun fetchAppointmentSuccessInformation(preValuationId: String) =
        apiService.getAppointmentConfirmedInformation(preValuationId)

    /**
     * Only the packing into one body happens here; the shape of the result comes entirely from the
     * service.
     */
    override suspend fun postVehicleATSTransform(
        supercode: String?,
        cityId: Int?,
        km: Int?,
        year: String?
    ) = apiService.postVehicleAtsTransform(
        // The four values are packed into one request body; null ones go in as null fields.
        OtoBidVehicleATSTrasformRemoteDataModel(supercode = supercode, cityId = cityId, km = km, year = year)
    )

    override suspend fun fetchDeliverVehicleInformation(representative: Boolean) =
        apiService.getDeliverVehicleInformation(representative)

    override suspend fun fetchPreValuationInformation(preValuationId: String) =
        apiService.getPreValuationInformation(preValuationId)

    /**
     * The id is wrapped in a request body even when it is null.
     */
    override suspend fun fetchOtobidTransformAuction(preValuationId: String?) =
        apiService.transformAuction(OtobidTransformAuctionRequest(preValuationId = preValuationId))

    override suspend fun getVehicleExtraAttributes(preValuationId: String?) =
        apiService.getVehicleExtraAttributes(preValuationId)

    override suspend fun getSupplementaryInfo(preValuationId: String?) =
        apiService.getSupplementaryInfoInputs(preValuationId)

    /**
     * Both values are passed by position, so their order must match the service method's
     * parameters.
     */
    override suspend fun getDateTimeSelect(preValuationId: String?, addressId: Int?) =
        apiService.getDateTimeSelect(preValuationId, addressId)

    /**
     * Reads the valuation through the service's pre-valuation getter.
     */
    override suspend fun getVehicleValuation(preValuationId: String?) =
        apiService.getPreValuation(preValuationId)

    /**
     * Passes the filters through untouched, so paging keys map one-to-one onto the server page.
     */
    override suspend fun getExpertizePlaces(
        auctionId: String?,
        regionId: Int?,
        districtId: Int?,
        itemsIndex: Int?
    ) = apiService.getExpertizePlaces(
        preValuationId = auctionId,
        cityId = regionId,
        townId = districtId,
        page = itemsIndex
    )

    /**
     * Takes no arguments and returns the service result directly.
     */
    override suspend fun fetchOtobidInformation() = apiService.getOtobidInformation()

    /**
     * The possibly null id goes into a restart request body unchanged.
     */
    override suspend fun createVehicleValuation(preValuationId: String?) =
        apiService.restartOrCreateNewPreValuation(VehicleValuationRestartRemoteDataModel(preValuationId))

    /**
     * A null id is handed to the service as is.
     */
    override suspend fun getPaintedOrDamagedParts(preValuationId: String?) =
        apiService.getPaintedOrDamagedParts(preValuationId)
}
