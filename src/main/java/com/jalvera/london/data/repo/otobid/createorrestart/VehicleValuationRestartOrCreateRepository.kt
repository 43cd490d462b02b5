/*
 * Declares the two calls that start a valuation flow: turning an ATS transform request into a
 * string, and creating or restarting a valuation. Each result is returned as a Flow.
 */
package com.jalvera.london.data.repo.otobid.createorrestart

import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import kotlinx.coroutines.flow.Flow

interface VehicleValuationRestartOrCreateRepository {

    fun postVehicleATSTransform(request: OtoBidVehicleATSTrasformRequest): Flow<String>
    fun createVehicleValuation(request: VehicleValuationRestartRequest): Flow<VehicleValuationCreateResponse>

}
