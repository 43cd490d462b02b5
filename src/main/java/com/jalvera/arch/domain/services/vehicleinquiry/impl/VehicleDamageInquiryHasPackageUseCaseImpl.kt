/*
 * Relays the data source's package fetch straight to the caller's callback with no translation.
 * Unlike the other implementations here, it has no null check or unexpected-response fallback,
 * because both overrides take non-null parameters.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse

class VehicleDamageInquiryHasPackageUseCaseImpl(private val dataSource: ServicesDataSource) : VehicleDamageInquiryHasPackageUseCase {

    override fun getHasPackage(callback: VehicleDamageInquiryHasPackageUseCase.Callback) {
        dataSource.fetchPackages(object : BaseCallback<HasPackageResponse> {
            override fun onSuccess(data: HasPackageResponse) {
                callback.onHasPackage(data)
            }

            // The error is non-null in this override, unlike the nullable Error? that the other
            // implementations accept.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
