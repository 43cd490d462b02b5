/*
 * Asks the data source for a VehicleInquiryResult keyed by servicePath and paymentId and relays it
 * to VehicleDetailCallback. A non-null result goes to onVehicleDetail, a null result becomes the
 * generic unexpected-response error, and data-source errors are forwarded unchanged.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDetailRetrieveUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult

class VehicleDetailRetrieveUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleDetailRetrieveUseCase {

    override fun getVehicleDetailOrDamageResult(servicePath: String, paymentId: String, callback: VehicleDetailRetrieveUseCase.VehicleDetailCallback) {
        servicesDataSource.changePassword(servicePath, paymentId, object : BaseCallback<VehicleInquiryResult> {
            override fun onSuccess(result: VehicleInquiryResult?) {
                // Null is never passed on as a result, so the caller sees either a real
                // VehicleInquiryResult or an error.
                if (result != null) {
                    callback.onVehicleDetail(result)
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
