/*
 * Contract for fetching the available vehicle inquiry packages asynchronously, with the list
 * delivered through the nested callback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage

interface VehicleDamageInquiryGetAvailablePackageUseCase {

    fun getAvailablePackages(callback: VehicleInquiryAvailablePackagesCallback)

    interface VehicleInquiryAvailablePackagesCallback : BaseUseCaseCallback {
        // Gets a non-null list that may be empty; errors arrive through onError instead.
        fun onAvailablePackages(list: List<VehicleInquiryAvailablePackage>)
    }
}
