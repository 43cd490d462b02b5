/*
 * Posts a return for a transaction with campaign type and category; CallBack receives the result
 * typed only as Any.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback

interface ParisReturnUseCase {
    fun postParisReturn(transactionId: Long, campaignType: Long, campaignCategory: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisReturned(isReturned: Any)
    }
}
