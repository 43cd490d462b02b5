/*
 * Declares a path for posting buyer and search events that reports each outcome through a callback
 * object instead of a flow.
 */
package com.jalvera.arch.domain.london.edr.legacy

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.london.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel

interface LondonLegacyEdrUseCase {
    fun postAuctionBuyerEdr(request: LondonBuyerEdrModel, callBack: UseCaseCallback)
    fun postAuctionSearchEdr(request: LondonSearchEdrModel, callBack: UseCaseCallback)
    /**
     * onError, which the implementation also calls, is inherited from BaseUseCaseCallback.
     */
    interface UseCaseCallback : BaseUseCaseCallback {
        fun onSuccess(success: Boolean)
    }
}
