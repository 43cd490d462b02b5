/*
 * Wraps three buyer calls of NewService as Flows. Each hands its suspend request to suspendToFlow
 * and returns that Flow. The injected service is the only state.
 */
package com.jalvera.arch.data.source.remote.london.buyer

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerDetailResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.arch.util.extension.suspendToFlow

import kotlinx.coroutines.flow.Flow

class BidBuyerRemoteDataSource(private val apiService: NewService) : BidBuyerDataSource {
    /**
     * The status and page number go to the service unchanged, with no paging or checks here.
     */
    fun getBuyerSearch(status: BuyerSearchStatus, page: Int): Flow<BuyerSearchResponse> =
        suspendToFlow {
            apiService.getBuyerSearch(status, page)
        }

    fun getBuyerDetail(buyerDetailBody: BuyerDetailBody): Flow<BuyerDetailResponse> =
        suspendToFlow {
            apiService.getBuyerDetail(buyerDetailBody)
        }

    /**
     * Takes the same body type and returns the same response type as getBuyerDetail, but calls the
     * service's selectBuyerStep.
     */
    fun selectBuyerStep(buyerDetailBody: BuyerDetailBody): Flow<BuyerDetailResponse> =
        suspendToFlow {
            apiService.selectBuyerStep(buyerDetailBody)
        }
}
