/*
 * Downloads the invoice of a transaction id and hands the resulting download response to CallBack,
 * or an error through the inherited method.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisDownloadInvoiceResponse

interface ParisDownloadInvoiceUseCase {
    fun downloadParisInvoice(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisInvoiceDownloaded(parisDownloadResponse: ParisDownloadInvoiceResponse)
    }
}
