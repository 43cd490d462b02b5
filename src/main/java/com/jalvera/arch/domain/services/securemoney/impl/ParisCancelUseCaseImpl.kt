/*
 * Implements cancellation by handing the transaction id to the data source's fetchDistricts call
 * and relaying the typed cancel response or an error to the caller's callback. Nothing is cached
 * between calls.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisCancelUseCase
import com.jalvera.model.paris.response.ParisCancelResponse

class ParisCancelUseCaseImpl(val servicesDataSource: ServicesDataSource): ParisCancelUseCase {

    override fun postParisCancel(transactionId: Long, callback: ParisCancelUseCase.CallBack) {
        servicesDataSource.fetchDistricts(transactionId, object : BaseCallback<ParisCancelResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // Null responses are mapped to the generic unexpected response error, so
            // onParisCancelLoaded receives only non-null values.
            override fun onSuccess(response: ParisCancelResponse?) {
                if (response != null) {
                    callback.onParisCancelLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
