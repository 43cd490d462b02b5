/*
 * Contract for fetching past damage queries for a given request, with results coming back
 * asynchronously through UseCaseCallback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse

interface VehicleDamageInquiryGetPastQueriesUseCase {

    fun getPastQueries(request: VehicleDamageInquiryPastQueriesRequest, callback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        // Hands back the original request next to the response, so a receiver that issued several
        // requests can match each response to its query.
        fun onPastQueries(request: VehicleDamageInquiryPastQueriesRequest, response: VehicleDamageInquiryPastQueriesResponse)
    }
}
