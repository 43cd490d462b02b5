/*
 * Declares two independent asynchronous calls about one classified. One sends an EDR with an
 * action and source and answers with a Boolean; the other loads its price history response. Each
 * uses its own callback type.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse

interface ClassifiedPriceHistoryUseCase {
    fun sendPriceHistoryEDR(classifiedId: String, action: String, source: String, callback: PriceHistoryEDRCallback)

    fun getClassifiedPriceHistory(classifiedId: String, callback: PriceHistoryCallback)

    interface PriceHistoryCallback : BaseUseCaseCallback {
        fun onPriceHistoryLoaded(response: ClassifiedPriceHistoryResponse)
    }

    interface PriceHistoryEDRCallback : BaseUseCaseCallback {
        fun onEdrResult(result: Boolean)
    }
}
