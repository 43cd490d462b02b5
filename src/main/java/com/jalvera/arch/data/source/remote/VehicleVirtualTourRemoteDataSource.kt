/*
 * Sends vehicle virtual tour view traces through ApiServices and enqueues each call with the
 * caller's callback wrapped in ApiCallback, so the result arrives asynchronously. The class holds
 * no state beyond apiServices.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.VehicleVirtualTourDataSource
import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest

class VehicleVirtualTourRemoteDataSource(private val apiServices: ApiServices) :
    VehicleVirtualTourDataSource {
    override fun traceVehicleVirtualTourView(
        tourTraceViewEdrRequest: VehicleVirtualTourTraceViewEdrRequest,
        callback: BaseCallback<*>,
    ) {
        // The trace request is posted unchanged, and its outcome reaches only the given callback.
        apiServices.postVehicleVirtualTourTraceView(tourTraceViewEdrRequest).enqueue(ApiCallback(callback))
    }
}
