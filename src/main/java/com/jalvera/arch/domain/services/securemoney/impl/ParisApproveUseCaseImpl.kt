/*
 * Implements approval by routing the transaction id through the data source's fetchCampaign call;
 * the anonymous adapter forwards errors as they are and unwraps the approve response.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisApproveUseCase
import com.jalvera.model.paris.response.ParisApproveResponse

class ParisApproveUseCaseImpl(val servicesDataSource: ServicesDataSource): ParisApproveUseCase {

    override fun postParisApprove(transactionId: Long, callback: ParisApproveUseCase.CallBack) {
        servicesDataSource.fetchCampaign(transactionId, object : BaseCallback<ParisApproveResponse> {
            // Data-source errors pass through unchanged, so callers see the original Error.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // Example: a success carrying null reaches the caller as onError with the unexpected
            // response error, never as onParisApproveLoaded(null).
            override fun onSuccess(response: ParisApproveResponse?) {
                if (response != null) {
                    callback.onParisApproveLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
