/*
 * Declares how a file is uploaded for an invoice id, with a success flag or an error delivered
 * through a callback.
 */
package com.jalvera.arch.domain.services.getuploadinvoice

import com.jalvera.arch.domain.BaseUseCaseCallback
import java.io.File

interface GetUploadInvoiceUseCase {

  interface CallBack : BaseUseCaseCallback {
    fun onUploadInvoiceResult(isSuccess: Boolean)
  }

  fun postUploadDownloadInvoice(invoiceId: Long, file: File?, callback: CallBack)
}
