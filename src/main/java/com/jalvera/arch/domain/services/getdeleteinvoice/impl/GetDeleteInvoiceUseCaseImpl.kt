/*
 * Deletes an invoice by id through the data source's fetchUserAdverts call. The Boolean result
 * goes to the use-case CallBack, and a missing result is turned into an error.
 */
package com.jalvera.arch.domain.services.getdeleteinvoice.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.getdeleteinvoice.GetDeleteInvoiceUseCase

@StabilityInferred(parameters = 0)
class GetDeleteInvoiceUseCaseImpl(private val servicesDataSource: ServicesDataSource) :
    GetDeleteInvoiceUseCase {
    override fun getDeleteInvoice(invoiceId: Long,callback: GetDeleteInvoiceUseCase.CallBack) {

        servicesDataSource.fetchUserAdverts(invoiceId, object : BaseCallback<Boolean> {

            override fun onError(error: Error?) {
                callback.onError(error)
            }

            // A null result is sent to onError as
            // GenericErrorHandlerFactory.unexpectedResponseError(), so onInvoiceDeleted only ever
            // receives a non-null true or false.
            override fun onSuccess(result: Boolean?) {
                if (result != null) {
                    callback.onInvoiceDeleted(result)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }

            }
        })

    }
}
