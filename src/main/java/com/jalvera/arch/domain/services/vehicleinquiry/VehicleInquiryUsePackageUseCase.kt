/*
 * Contract for using a package, given by id, against a service path, with the outcome returned
 * asynchronously as a VehicleDamageInquiryUsePackageResponse.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse

interface VehicleInquiryUsePackageUseCase {

    fun usePackage(servicePath: String, packageId: Long, callback: VehicleInquiryUsePackageCallback)

    interface VehicleInquiryUsePackageCallback : BaseUseCaseCallback {

        // Receives the response on success; failures arrive through onError from
        // BaseUseCaseCallback.
        fun onUsePackage(response: VehicleDamageInquiryUsePackageResponse)
    }
}
