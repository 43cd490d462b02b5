/*
 * Posts an approve-return for a transaction id; CallBack receives the resulting transaction detail
 * response, while failures use the inherited error method.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisTransactionDetailResponse

interface ParisApproveReturnUseCase {
    fun postParisApproveReturn(transactionId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisApproveReturnLoaded(transactionDetailResponse: ParisTransactionDetailResponse)
    }
}
