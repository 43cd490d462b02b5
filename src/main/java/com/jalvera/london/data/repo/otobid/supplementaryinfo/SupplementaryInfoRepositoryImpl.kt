package com.jalvera.london.data.repo.otobid.supplementaryinfo

import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of the SupplementaryInfoRepository interface.
 *
 * @param remoteDataSource The remote data source for API calls.
 */
class SupplementaryInfoRepositoryImpl(
    private val remoteDataSource: VehicleValuationRemoteDataSource
) : SupplementaryInfoRepository {

    /**
     * Fetches supplementary vehicle information.
     * 
     * @param preValuationId The pre-valuation ID to get information for.
     * @return Flow of [JatoVehicleResponse] with supplementary vehicle information.
     */
    override fun getSupplementaryInfo(preValuationId: String?): Flow<JatoVehicleResponse> = flow {
        // Cold single-value flow: every collection repeats the remote call, the null
        // preValuationId passes through unchecked, and an error from the data source reaches the
        // collector as an exception.
        emit(remoteDataSource.getSupplementaryInfoInputs(preValuationId))
    }
}
