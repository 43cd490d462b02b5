/*
 * Bridges ServicesDataSource.fetchSellerStats, called with the transaction id, to the
 * ParisExtendCargoDurationUseCase callback, forwarding a ParisTransactionDetailResponse on
 * success.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisExtendCargoDurationUseCase
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

internal class ParisExtendCargoDurationUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisExtendCargoDurationUseCase {

    override fun extendParisCargoDuration(transactionId: Long, callback: ParisExtendCargoDurationUseCase.CallBack) {
        // The answer type is ParisTransactionDetailResponse, the same type
        // ParisTransactionDetailUseCaseImpl receives from fetchBrandModels.
        servicesDataSource.fetchSellerStats(transactionId, object : BaseCallback<ParisTransactionDetailResponse?>{
            override fun onSuccess(data: ParisTransactionDetailResponse?) {
                // A null body on success is turned into an unexpected-response error rather than
                // passed on.
                data?.let {
                    callback.onParisCargoDurationExtended(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Errors from the data source reach the caller unchanged.
                callback.onError(error)
            }
        })
    }
}
