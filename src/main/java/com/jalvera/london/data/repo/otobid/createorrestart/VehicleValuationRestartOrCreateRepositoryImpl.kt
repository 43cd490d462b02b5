/*
 * Implements the repository by wrapping one suspend call on the remote data source in a cold flow
 * per method.
 */
package com.jalvera.london.data.repo.otobid.createorrestart

import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VehicleValuationRestartOrCreateRepositoryImpl(
    private val remoteDataSource: VehicleValuationRemoteDataSource
) : VehicleValuationRestartOrCreateRepository {
    /**
     * The flow builder waits until the flow is collected before making the network call. Each
     * collector therefore triggers its own request and gets exactly one value. A thrown exception
     * reaches the collector rather than being caught here.
     */
    override fun postVehicleATSTransform(request: OtoBidVehicleATSTrasformRequest): Flow<String> = flow {
        val transformedVehicleAts = remoteDataSource.transformVehicleAts(request)
        emit(transformedVehicleAts)
    }

    /**
     * Despite its name, this calls the data source's restart method, which hits the service's
     * restartOrCreateNewValuation endpoint.
     */
    override fun createVehicleValuation(request: VehicleValuationRestartRequest): Flow<VehicleValuationCreateResponse> = flow {
        val vehicleValuationCreateResponse = remoteDataSource.restartVehicleValuation(request)
        emit(vehicleValuationCreateResponse)
    }

}
