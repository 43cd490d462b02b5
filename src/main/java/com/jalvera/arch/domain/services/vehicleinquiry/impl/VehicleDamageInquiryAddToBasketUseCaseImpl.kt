/*
 * Adapts the data source's status fetch to the add-to-basket contract. It forwards servicePath and
 * returnUrl and turns a non-null Boolean into onAddedToBasket. A null success payload becomes the
 * generic unexpected-response error, and data-source errors pass through unchanged. Each
 * data-source callback leads to exactly one call on the caller's callback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryAddToBasketUseCase

class VehicleDamageInquiryAddToBasketUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleDamageInquiryAddToBasketUseCase {

    override fun getAddToBasketResponse(servicePath: String, returnUrl: Long, callback: VehicleDamageInquiryAddToBasketUseCase.VehicleDamageInquiryAddToBasketCallback) {
        servicesDataSource.fetchStatus(servicePath, returnUrl, object : BaseCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // A null payload is reported as an error rather than treated as false, so the
                // caller never sees a success without a value.
                if (data != null) {
                    callback.onAddedToBasket(data)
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
