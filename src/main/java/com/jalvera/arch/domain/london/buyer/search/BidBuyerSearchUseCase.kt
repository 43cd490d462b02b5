/*
 * Declares a paged buyer search that yields Result-wrapped BuyerSearchResponse values for a given
 * BuyerSearchStatus and page number.
 */
package com.jalvera.arch.domain.london.buyer.search

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus

import kotlinx.coroutines.flow.Flow

interface BidBuyerSearchUseCase {
    fun searchBuyers(status: BuyerSearchStatus, page: Int): Flow<Result<BuyerSearchResponse>>
}
