package com.jalvera.data.otobid.repo.datasource.remote

import com.jalvera.data.otobid.remote.model.AppConfig
import com.jalvera.data.otobid.remote.model.AuctionDetailRemoteDataModel
import com.jalvera.data.otobid.remote.model.AuctionPageRemoteDataModel
import com.jalvera.data.otobid.remote.model.AuctionRemoteDataModel
import com.jalvera.data.otobid.remote.model.BidHistoryRemoteDataModel
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.ModeRemoteDataModel
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel

/**
 * Remote calls for one auction flow; most take the auction id as the server key.
 */
interface OtobidRemoteDataSource {
    suspend fun fetchHomeData(): ModeRemoteDataModel
    suspend fun fetchConfig(): AppConfig
    /**
     * A null region, district or index is handed on to the service unchanged; the paging source
     * always sends a non-null index.
     */
    suspend fun getExpertizePlaces(auctionId: String, regionId: Int?, districtId: Int?, itemsIndex: Int?): ExpertizePlacesRemoteDataModel
    suspend fun getVehicleDetail(auctionId: String): AuctionDetailRemoteDataModel
    /**
     * These two return Result, so failures come back as values here, while the other calls report
     * failure by throwing.
     */
    suspend fun getAuctionDetail(auctionId: String): Result<AuctionRemoteDataModel>
    suspend fun getAuctionPage(auctionId: String, index: Int?): Result<AuctionPageRemoteDataModel>
    /**
     * The interface allows null here, so callers must handle a missing history even though the
     * current implementation declares a non-null type.
     */
    suspend fun getBidHistory(auctionId: String): BidHistoryRemoteDataModel?
    suspend fun createVehicleValuation(request: VehicleValuationRemoteDataModel): Unit
    suspend fun cancelAuction(auctionId: String): BidHistoryRemoteDataModel?
    suspend fun removeFavorite(auctionId: String): Unit
    suspend fun restartValuation(valuationId: String): Unit
    suspend fun closeAuction(auctionId: String): Unit
    suspend fun setAutoBidEnabled(enabled : Boolean)
    /**
     * The start time is a plain string and is forwarded without parsing, so its format is set by
     * the caller.
     */
    suspend fun transformVehicleAts( auctionId: String,
                             regionId: Int?,
                             districtId: Int?, startedAt:String )
    suspend fun transformAuction( auctionId: String)


}
