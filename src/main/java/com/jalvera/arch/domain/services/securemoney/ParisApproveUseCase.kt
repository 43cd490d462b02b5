/*
 * Posts an approval for a transaction id; results arrive asynchronously as an approve response on
 * CallBack or as an inherited error.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisApproveResponse

interface ParisApproveUseCase {
    fun postParisApprove(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisApproveLoaded(parisApproveResponse: ParisApproveResponse)
    }
}
