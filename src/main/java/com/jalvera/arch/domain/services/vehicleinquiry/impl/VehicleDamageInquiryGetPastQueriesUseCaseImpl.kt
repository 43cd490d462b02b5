/*
 * Sends a past-queries request to the data source and relays the outcome. A non-null response goes
 * to onPastQueries together with the same request reference, and a null response becomes the
 * generic unexpected-response error. Data-source errors pass through unchanged. The anonymous
 * callback captures the request parameter, which is how it is echoed back without being stored in
 * a field.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetPastQueriesUseCase
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse

/**
 * Usecase to get past damage queries.
 */
class VehicleDamageInquiryGetPastQueriesUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleDamageInquiryGetPastQueriesUseCase {

    override fun getPastQueries(request: VehicleDamageInquiryPastQueriesRequest, callback: VehicleDamageInquiryGetPastQueriesUseCase.UseCaseCallback) {
        servicesDataSource.fetchVehicleDamagePastQueries(request, object : BaseCallback<VehicleDamageInquiryPastQueriesResponse> {
            override fun onSuccess(response: VehicleDamageInquiryPastQueriesResponse?) {
                if (response != null) {
                    // Pairing the request with its response lets a caller that issued several
                    // queries tell which result answers which query.
                    callback.onPastQueries(request, response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
