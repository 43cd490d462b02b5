/*
 * Contract for an asynchronous lookup by service path and payment id, whose result arrives as a
 * VehicleInquiryResult on VehicleDetailCallback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult

interface VehicleDetailRetrieveUseCase {

    /**
     * The result comes back as one VehicleInquiryResult type, so callers must inspect its contents
     * to tell what it holds.
     */
    fun getVehicleDetailOrDamageResult(servicePath: String, paymentId: String, callback: VehicleDetailCallback)

    interface VehicleDetailCallback : BaseUseCaseCallback {

        fun onVehicleDetail(result: VehicleInquiryResult)
    }
}
