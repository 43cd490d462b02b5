/*
 * Bridges ServicesDataSource.fetchSavedSearches, keyed by the invoice id, to the
 * ParisDeleteInvoiceUseCase callback; the inner BaseCallback turns each data-source answer into
 * one callback call.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisDeleteInvoiceUseCase

internal class ParisDeleteInvoiceUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisDeleteInvoiceUseCase {

    override fun deleteParisInvoice(
        invoiceId: Long,
        callback: ParisDeleteInvoiceUseCase.CallBack
    ) {
        servicesDataSource.fetchSavedSearches(invoiceId, object : BaseCallback<Boolean?>{
            override fun onSuccess(data: Boolean?) {
                // A null success value becomes an unexpected-response error, so
                // onParisInvoiceDeleted only receives a non-null Boolean.
                data?.let {
                    callback.onParisInvoiceDeleted(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Data-source errors pass through unchanged.
                callback.onError(error)
            }
        })
    }
}
