/*
 * Implements the valuation repository by wrapping each remote data source call in a cold flow that
 * emits one Success and then completes.
 */
package com.jalvera.london.data.repo.otobid.list

import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VehicleValuationListRepositoryImpl(private val remoteDataSource: VehicleValuationRemoteDataSource) : VehicleValuationListRepository {

    /**
     * The remote call runs only when the flow is collected, and again on each new collection; if
     * it throws, the exception reaches the collector and no element is emitted.
     */
    override fun updateVehicleValuation(request: VehicleValuationRequest?) = flow {
        emit(ResultWrapper.Success(remoteDataSource.postValuation(request)))
    }

    override fun getVehicleValuation(preValuationId: String?): Flow<ResultWrapper.Success<VehicleValuationCreateResponse>> = flow {
        emit(ResultWrapper.Success(remoteDataSource.getValuation(preValuationId)))
    }

}
