/*
 * Posts a cancellation for a transaction id and reports the cancel response, or an inherited
 * error, through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisCancelResponse

interface ParisCancelUseCase {
    fun postParisCancel(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisCancelLoaded(parisCancelResponse: ParisCancelResponse)
    }
}
