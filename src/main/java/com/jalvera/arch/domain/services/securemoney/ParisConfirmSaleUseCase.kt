/*
 * Posts a sale confirmation that needs both an item id and a transaction id; CallBack receives the
 * confirm-sale response or an error.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisConfirmSaleResponse

interface ParisConfirmSaleUseCase {
    fun postParisConfirmSale(itemId: Long, transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisConfirmSaleLoaded(parisConfirmSaleResponse: ParisConfirmSaleResponse)
    }
}
