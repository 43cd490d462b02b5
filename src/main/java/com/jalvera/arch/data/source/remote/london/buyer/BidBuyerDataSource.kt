package com.jalvera.arch.data.source.remote.london.buyer

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerDetailResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.arch.util.extension.suspendToFlow
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface BidBuyerDataSource {

    fun getBuyerSearch(status: BuyerSearchStatus, page: Int): Flow<BuyerSearchResponse>

    fun getBuyerDetail(buyerDetailBody: BuyerDetailBody): Flow<BuyerDetailResponse>

    fun selectBuyerStep(buyerDetailBody: BuyerDetailBody): Flow<BuyerDetailResponse>
}
