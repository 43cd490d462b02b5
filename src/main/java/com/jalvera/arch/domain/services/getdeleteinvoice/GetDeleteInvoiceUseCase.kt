/*
 * Declares invoice deletion by id, with the outcome reported to CallBack as a Boolean.
 */
package com.jalvera.arch.domain.services.getdeleteinvoice

import com.jalvera.arch.domain.BaseUseCaseCallback

interface GetDeleteInvoiceUseCase {
    fun getDeleteInvoice(invoiceId: Long,callBack:CallBack)

     interface CallBack: BaseUseCaseCallback{
        fun onInvoiceDeleted(result:Boolean)
   }
}
