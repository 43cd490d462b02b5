/*
 * Each collection of this cold Flow calls getVehicleValuation once, emits that single result and
 * completes.
 */
package com.jalvera.london.data.repo.otobid.painteddamaged

import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaintedDamagedRepositoryImpl(
    private val remoteDataSource: VehicleValuationRemoteDataSource
) : PaintedDamagedRepository {

    /**
     * A null ID is passed on unchanged, and errors from the call reach the collector.
     */
    override fun getPaintedOrDamagedParts(preValuationId: String?): Flow<PaintedOrDamagedPartsResponse> = flow {
        emit(remoteDataSource.getVehicleValuation(preValuationId))
    }
}
