/*
 * Implements approve-return by sending the transaction id through the data source's fetchFeedback
 * call and translating its BaseCallback results into the use case callback. Each call creates a
 * fresh anonymous adapter, so no state is shared between requests.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisApproveReturnUseCase
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

class ParisApproveReturnUseCaseImpl(val servicesDataSource: ServicesDataSource): ParisApproveReturnUseCase {

    override fun postParisApproveReturn(transactionId: Long, callback: ParisApproveReturnUseCase.CallBack) {
        servicesDataSource.fetchFeedback(transactionId, object : BaseCallback<ParisTransactionDetailResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A success with a null body is reported as an unexpected response error instead of a
            // detail.
            override fun onSuccess(response: ParisTransactionDetailResponse?) {
                if (response != null) {
                    callback.onParisApproveReturnLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
