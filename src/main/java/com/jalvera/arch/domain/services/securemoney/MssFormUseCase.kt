/*
 * Contract for loading a form by transaction id; the result returns asynchronously through
 * CallBack, not as a return value.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.securetrade.response.MssFormResponse

interface MssFormUseCase {
    fun getMssForm(transactionId: Long, callBack: CallBack)
    interface CallBack : BaseUseCaseCallback {
        fun onMssFormLoaded(mssFormResponse: MssFormResponse)
    }
}
