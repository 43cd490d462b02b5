/*
 * Delivers the extra attributes by forwarding to the remote data source inside a cold flow.
 */
package com.jalvera.london.data.repo.otobid.extraattributes

import com.jalvera.london.data.remote.model.otobid.response.ExtraAttributesResponse
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExtraAttributesRepositoryImpl(
    private val remoteDataSource: VehicleValuationRemoteDataSource
) : ExtraAttributesRepository {
    override fun getVehicleExtraAttributes(preValuationId: String?): Flow<ExtraAttributesResponse> {
        return flow {
            // Emits exactly one value; the request runs on each collection, and its exceptions
            // reach the collector.
            emit(remoteDataSource.getVehicleExtraAttributes(preValuationId = preValuationId))
        }
    }

}
