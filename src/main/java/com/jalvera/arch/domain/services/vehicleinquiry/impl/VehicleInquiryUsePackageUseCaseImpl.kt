/*
 * Runs a package-use request for one item through the data source and translates its callback into
 * the use-case callback, so callers never deal with the data-layer callback type. Errors are
 * passed on unchanged, and a success carrying a response goes to onUsePackage.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryUsePackageUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse

class VehicleInquiryUsePackageUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleInquiryUsePackageUseCase {

    override fun usePackage(servicePath: String, itemId: Long, callback: VehicleInquiryUsePackageUseCase.VehicleInquiryUsePackageCallback) {
        servicesDataSource.loadItemById(servicePath, itemId, object : BaseCallback<VehicleDamageInquiryUsePackageResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: VehicleDamageInquiryUsePackageResponse?) {
                response?.run {
                    callback.onUsePackage(response)
                } ?: run {
                    // A success with a null response is turned into the generic
                    // unexpected-response error, so the caller still gets onError instead of no
                    // callback at all.
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }

}
