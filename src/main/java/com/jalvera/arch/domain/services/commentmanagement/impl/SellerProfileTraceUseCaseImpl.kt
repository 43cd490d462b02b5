/*
 * Sends a seller profile trace request through the data source's updateSellerProfile and relays
 * the result to the use case callback. Errors pass through unchanged, a non-null response reaches
 * onTraceSent, and a null one becomes an unexpected-response error.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTraceUseCase
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest

class SellerProfileTraceUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
): SellerProfileTraceUseCase {

    override fun sendSellerProfileTraceRequest(sellerProfileRequest: SellerProfileRequest, callback: SellerProfileTraceUseCase.CallBack) {
        // The response is typed as Any, so any non-null object counts as success and its content
        // is not examined.
        servicesDataSource.updateSellerProfile(sellerProfileRequest, object : BaseCallback<Any> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: Any?) {
                if (response != null) {
                    callback.onTraceSent(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
