/*
 * Contract for an asynchronous package check whose answer arrives as a HasPackageResponse on
 * Callback, or through onError if the check fails.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse

interface VehicleDamageInquiryHasPackageUseCase {

    fun getHasPackage(callback: Callback)

    interface Callback : BaseUseCaseCallback {

        fun onHasPackage(response: HasPackageResponse)
    }
}
