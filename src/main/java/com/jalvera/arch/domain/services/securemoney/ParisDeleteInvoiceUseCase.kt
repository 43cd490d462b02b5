/*
 * Deletes the invoice of a transaction; CallBack gets only a Boolean status, not a response body.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback

interface ParisDeleteInvoiceUseCase {
    fun deleteParisInvoice(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisInvoiceDeleted(status: Boolean)
    }
}
