/*
 * Contract for retrieving an inquiry result by service path and usage id, reported asynchronously
 * as a VehicleInquiryResult.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult

interface VehicleInquiryWithUsageIdUseCase {

    fun retrieveWithUsageId(servicePath: String, usageId: String, callback: VehicleInquiryWithUsageIdCallback)

    interface VehicleInquiryWithUsageIdCallback : BaseUseCaseCallback {

        // Unlike the empty callback in VehicleDamageWithUsageIdUseCase, this one adds a success
        // method carrying the result.
        fun onInquiryWithUsageId(result: VehicleInquiryResult)
    }
}
