package com.jalvera.data.otobid.repo.datasource.remote

import com.jalvera.data.otobid.remote.model.AppConfig
import com.jalvera.data.otobid.remote.model.AuctionDetailRemoteDataModel
import com.jalvera.data.otobid.remote.model.AuctionPageRemoteDataModel
import com.jalvera.data.otobid.remote.model.AuctionRemoteDataModel
import com.jalvera.data.otobid.remote.model.BidHistoryRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.ModeRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtoBidVehicleATSTrasformRemoteDataModel
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRequest
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRestartRemoteDataModel
import com.jalvera.data.otobid.repo.OtobidApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * One instance per ViewModel, sharing the service that the ViewModel component provides.
 */
@ViewModelScoped
class OtobidRemoteDataSourceImpl @Inject constructor(
    private val apiService: OtobidApiService,
) : OtobidRemoteDataSource {

    override suspend fun fetchHomeData(): ModeRemoteDataModel {
        return apiService.getOtobidInformation()
    }

    override suspend fun fetchConfig(): AppConfig {
        return apiService.getInappropriateVehicleInformation()
    }

    /**
     * Passes the filters through untouched, so paging keys map one-to-one onto the server index.
     */
    override suspend fun getExpertizePlaces(
        auctionId: String,
        regionId: Int?,
        districtId: Int?,
        itemsIndex: Int?
    ): ExpertizePlacesRemoteDataModel {
        return apiService.getExpertizePlaces(
            auctionId = auctionId,
            regionId = regionId,
            districtId = districtId,
            itemsIndex = itemsIndex
        )
    }

    override suspend fun getVehicleDetail(auctionId: String): AuctionDetailRemoteDataModel {
        return apiService.getPreValuationInformation(auctionId)
    }

    override suspend fun getAuctionDetail(auctionId: String): Result<AuctionRemoteDataModel> {
        // The Result comes straight from the service, so errors are neither wrapped here nor
        // thrown.
        return apiService.getSupplementaryInfoInputs(auctionId)
    }

    override suspend fun getAuctionPage(auctionId: String, index: Int?): Result<AuctionPageRemoteDataModel> {
        return apiService.getDateTimeSelect(auctionId, index)
    }

    /**
     * The declared type is narrower than the interface's nullable one, which Kotlin allows for an
     * override.
     */
    override suspend fun getBidHistory(auctionId: String): BidHistoryRemoteDataModel {
        return apiService.getVehicleExtraAttributes(auctionId)
    }

    override suspend fun createVehicleValuation(request: VehicleValuationRemoteDataModel) {
        return apiService.postPreValuation(request)
    }

    override suspend fun cancelAuction(auctionId: String): BidHistoryRemoteDataModel {
        return apiService.getAppointmentConfirmedInformation(auctionId)
    }

    /**
     * Returns whatever the service returns; the method has a Unit result, so the service call must
     * also return Unit.
     */
    override suspend fun removeFavorite(auctionId: String) {
        return apiService.getPreValuation(auctionId)
    }

    override suspend fun restartValuation(valuationId: String) {
        // The id is wrapped in a request body instead of being sent as a path argument.
        return apiService.restartOrCreateNewPreValuation(VehicleValuationRestartRemoteDataModel(valuationId))
    }

    override suspend fun closeAuction(auctionId: String) {
        return apiService.getPaintedOrDamagedParts(auctionId)
    }

    /**
     * The flag is the only input; the call takes no auction id, so it is not tied to one auction.
     */
    override suspend fun setAutoBidEnabled(enabled: Boolean) {
        return apiService.getDeliverVehicleInformation(enabled)
    }

    override suspend fun transformVehicleAts(
        auctionId: String,
        regionId: Int?,
        districtId: Int?,
        startedAt: String
    ) {
        // The four values are packed into one request body; null region or district go in as null
        // fields.
        return apiService.postVehicleAtsTransform(
            OtoBidVehicleATSTrasformRemoteDataModel(
                auctionId = auctionId, regionId = regionId, districtId = districtId, startedAt = startedAt
            )
        )
    }

    override suspend fun transformAuction(auctionId: String) {
        return apiService.transformAuction(OtobidTransformAuctionRequest(auctionId = auctionId))
    }

}
