/*
 * Declares one vehicle virtual tour view trace call, reporting only through the given callback.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest

interface VehicleVirtualTourDataSource {
    fun traceVehicleVirtualTourView(
        request: VehicleVirtualTourTraceViewEdrRequest,
        baseCallback: BaseCallback<*>
    )
}
