/*
 * Sends a usage id to the given service path through the data source and relays the outcome to the
 * inquiry callback. Errors are passed on unchanged and a non-null result goes to
 * onInquiryWithUsageId, with nothing cached or transformed here.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryWithUsageIdUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult

class VehicleInquiryWithUsageIdUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleInquiryWithUsageIdUseCase {

    override fun retrieveWithUsageId(servicePath: String, usageId: String, callback: VehicleInquiryWithUsageIdUseCase.VehicleInquiryWithUsageIdCallback) {
        servicesDataSource.sendMessage(servicePath, usageId, object : BaseCallback<VehicleInquiryResult> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(vehicleInquiryResult: VehicleInquiryResult?) {
                vehicleInquiryResult?.run {
                    callback.onInquiryWithUsageId(vehicleInquiryResult)
                } ?: run {
                    // A null result on success is reported as the generic unexpected-response
                    // error, so the caller gets onError rather than silence.
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }

}
