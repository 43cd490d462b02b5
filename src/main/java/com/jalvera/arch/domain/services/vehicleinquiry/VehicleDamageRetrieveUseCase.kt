/*
 * Contract for retrieving a damage result by service path and payment id, reported asynchronously
 * as a VehicleInquiryResult.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult

interface VehicleDamageRetrieveUseCase {

    fun retrieveDamage(servicePath: String, paymentId: String, callback: VehicleDamageCallback)

    interface VehicleDamageCallback : BaseUseCaseCallback {

        // Uses the same result type that VehicleDetailRetrieveUseCase and
        // VehicleInquiryWithUsageIdUseCase deliver.
        fun onDamageRetrieved(result: VehicleInquiryResult)
    }
}
