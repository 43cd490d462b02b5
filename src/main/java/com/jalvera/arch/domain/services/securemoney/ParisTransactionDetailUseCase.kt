/*
 * Fetches the detail of one transaction by id; CallBack receives a transaction detail response, or
 * an error through the inherited method.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

interface ParisTransactionDetailUseCase {
    fun getParisTransactionDetail(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisTransactionDetailLoaded(transactionDetailResponse: ParisTransactionDetailResponse)
    }
}
