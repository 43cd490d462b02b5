/*
 * Uploads a local file as the invoice of a transaction; CallBack receives only a Boolean status.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import java.io.File

interface ParisUploadInvoiceUseCase {
    fun uploadParisInvoice(transactionId: Long, fileToUpload: File, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisInvoiceUploaded(status: Boolean)
    }
}
