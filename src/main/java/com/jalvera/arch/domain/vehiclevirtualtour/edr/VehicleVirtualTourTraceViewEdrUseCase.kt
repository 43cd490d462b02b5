/*
 * Declares the use case that records a view of a vehicle virtual tour.
 */
package com.jalvera.arch.domain.vehiclevirtualtour.edr

import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest

interface VehicleVirtualTourTraceViewEdrUseCase {
    fun traceView(requestModel: VehicleVirtualTourTraceViewEdrRequest)
}
