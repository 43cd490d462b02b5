/*
 * Bridges ServicesDataSource.fetchViewCount, called with the transaction id, to the
 * ParisDownloadInvoiceUseCase callback. The anonymous BaseCallback maps each data-source answer to
 * exactly one caller callback: either a response or an error.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisDownloadInvoiceUseCase
import com.jalvera.model.paris.response.ParisDownloadInvoiceResponse

internal class ParisDownloadInvoiceUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisDownloadInvoiceUseCase {

    override fun downloadParisInvoice(transactionId: Long, callback: ParisDownloadInvoiceUseCase.CallBack) {
        servicesDataSource.fetchViewCount(transactionId, object : BaseCallback<ParisDownloadInvoiceResponse?>{
            override fun onSuccess(data: ParisDownloadInvoiceResponse?) {
                // The download response is forwarded as is only when non-null; a null success is
                // reported through GenericErrorHandlerFactory.unexpectedResponseError instead.
                data?.let {
                    callback.onParisInvoiceDownloaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
