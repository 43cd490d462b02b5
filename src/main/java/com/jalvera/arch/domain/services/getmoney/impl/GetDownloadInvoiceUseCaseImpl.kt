/*
 * Fetches the invoice download data for an id through the services data source and converts the
 * data-layer callback into the use-case callback. Errors are forwarded unchanged. A null success
 * response is turned into an unexpected-response error, so the caller receives either a loaded
 * response or an error.
 */
package com.jalvera.arch.domain.services.getmoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.getmoney.GetDownloadInvoiceUseCase
import com.jalvera.model.securetrade.response.GetDownloadInvoiceResponse

class GetDownloadInvoiceUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : GetDownloadInvoiceUseCase {

  override fun postGetDownloadInvoice(invoiceId: Long,
                                      callback: GetDownloadInvoiceUseCase.CallBack) {
    servicesDataSource.fetchPriceHistory(invoiceId, object :
        BaseCallback<GetDownloadInvoiceResponse> {
      override fun onError(error: Error?) {
        callback.onError(error)
      }

      override fun onSuccess(response: GetDownloadInvoiceResponse?) {
        // A null body never reaches onDownloadInvoiceLoaded, so that method's parameter can stay
        // non-null.
        if (response != null)
          callback.onDownloadInvoiceLoaded(response)
        else
          callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
      }
    })
  }
}
