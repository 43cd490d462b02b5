/*
 * Extends the cargo duration of a transaction; CallBack receives a transaction detail response,
 * the same type the detail and approve-return use cases deliver.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

interface ParisExtendCargoDurationUseCase {
    fun extendParisCargoDuration(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisCargoDurationExtended(transactionDetailResponse: ParisTransactionDetailResponse)
    }
}
