/*
 * Fetches the available packages from the data source and relays them to the caller's callback. A
 * null list is mapped to the generic unexpected-response error, and data-source errors are passed
 * through as received. The class holds no state besides the data source, and each call creates a
 * fresh anonymous BaseCallback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetAvailablePackageUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage

class VehicleDamageInquiryGetAvailablePackageUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleDamageInquiryGetAvailablePackageUseCase {

    override fun getAvailablePackages(callback: VehicleDamageInquiryGetAvailablePackageUseCase.VehicleInquiryAvailablePackagesCallback) {
        servicesDataSource.fetchSessionStatus(object : BaseCallback<List<VehicleInquiryAvailablePackage>> {
            override fun onSuccess(list: List<VehicleInquiryAvailablePackage>?) {
                // An empty list is non-null and goes to onAvailablePackages, so callers must
                // handle zero packages themselves; only null becomes an error.
                if (list != null) {
                    callback.onAvailablePackages(list)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                // The error is typed as nullable and forwarded without substitution, so the
                // caller's onError must accept null.
                callback.onError(error)
            }
        })
    }
}
