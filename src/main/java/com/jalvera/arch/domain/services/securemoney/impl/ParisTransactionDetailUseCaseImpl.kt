/*
 * Fetches a ParisTransactionDetailResponse for a transaction id through
 * ServicesDataSource.fetchBrandModels and relays it to the ParisTransactionDetailUseCase callback.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

internal class ParisTransactionDetailUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisTransactionDetailUseCase {

    override fun getParisTransactionDetail(transactionId: Long, callback: ParisTransactionDetailUseCase.CallBack) {
        // Only the transaction id is sent; the anonymous callback below is the single place where
        // the result is checked.
        servicesDataSource.fetchBrandModels(transactionId, object : BaseCallback<ParisTransactionDetailResponse?>{
            override fun onSuccess(data: ParisTransactionDetailResponse?) {
                // A non-null response goes to onParisTransactionDetailLoaded; a null success is
                // reported as an unexpected-response error instead of being forwarded.
                data?.let {
                    callback.onParisTransactionDetailLoaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
