/*
 * Implements the form use case by passing the transaction id to the data source's deleteItem call
 * with an anonymous BaseCallback that relays results. No state is kept; each request builds its
 * own adapter.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.MssFormUseCase
import com.jalvera.model.securetrade.response.MssFormResponse

class MssFormUseCaseImpl(val servicesDataSource: ServicesDataSource) : MssFormUseCase {
    override fun getMssForm(transactionId: Long, callback: MssFormUseCase.CallBack) {
        servicesDataSource.deleteItem(transactionId, object : BaseCallback<MssFormResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A null body counts as failure, so onMssFormLoaded is only ever called with a
            // non-null response.
            override fun onSuccess(response: MssFormResponse?) {
                if (response != null) {
                    callback.onMssFormLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
