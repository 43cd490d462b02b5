/*
 * Declares how an invoice download is requested by its numeric id, with the loaded response or an
 * error delivered later through a callback.
 */
package com.jalvera.arch.domain.services.getmoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.securetrade.response.GetDownloadInvoiceResponse

interface GetDownloadInvoiceUseCase {

  interface CallBack : BaseUseCaseCallback {
    fun onDownloadInvoiceLoaded(response: GetDownloadInvoiceResponse)
  }

  fun postGetDownloadInvoice(invoiceId: Long, callback: CallBack)
}
