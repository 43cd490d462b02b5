/*
 * Declares two vehicle valuation calls, one that sends a request and one that reads by
 * pre-valuation id, and both return the same response type.
 */
package com.jalvera.london.data.repo.otobid.list

import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import kotlinx.coroutines.flow.Flow

interface VehicleValuationListRepository {

    /**
     * The Flow element type allows only Success, so a failure cannot arrive as an element.
     */
    fun updateVehicleValuation(
        request: VehicleValuationRequest?,
    ) : Flow<ResultWrapper.Success<VehicleValuationCreateResponse>>

    fun getVehicleValuation(
        preValuationId: String?,
    ) : Flow<ResultWrapper.Success<VehicleValuationCreateResponse>>
}
