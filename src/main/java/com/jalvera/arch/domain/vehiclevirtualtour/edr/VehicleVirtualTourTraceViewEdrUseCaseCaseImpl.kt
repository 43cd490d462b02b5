/*
 * Implements that use case by passing the request to the vehicle virtual tour data source and
 * ignoring the outcome. The caller gets no result, and a failure is neither reported nor retried.
 */
package com.jalvera.arch.domain.vehiclevirtualtour.edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.VehicleVirtualTourDataSource
import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest

class VehicleVirtualTourTraceViewEdrUseCaseCaseImpl(
    private val dataSource: VehicleVirtualTourDataSource
) : VehicleVirtualTourTraceViewEdrUseCase {

    override fun traceView(requestModel: VehicleVirtualTourTraceViewEdrRequest) {
        // Both callbacks are empty, so a success payload or an Error is dropped.
        dataSource.traceVehicleVirtualTourView(requestModel, object : BaseCallback<Any> {
            override fun onSuccess(data: Any) {}
            override fun onError(error: Error) {}
        })
    }
}
