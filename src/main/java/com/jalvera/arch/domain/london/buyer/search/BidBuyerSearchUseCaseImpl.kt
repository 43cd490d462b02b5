/*
 * Runs a paged buyer search by handing status and page unchanged to BidBuyerRemoteDataSource and
 * passing the returned flow through wrapFlow.
 */
package com.jalvera.arch.domain.london.buyer.search

import com.jalvera.arch.data.source.remote.london.buyer.BidBuyerRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus

import kotlinx.coroutines.flow.Flow

class BidBuyerSearchUseCaseImpl(private val buyerRemoteDataSource: BidBuyerRemoteDataSource) :
    BaseCoroutineUseCase(), BidBuyerSearchUseCase {

    /**
     * The typed return here requires wrapFlow to yield Flow<Result<BuyerSearchResponse>>.
     */
    override fun searchBuyers(status: BuyerSearchStatus, page: Int): Flow<Result<BuyerSearchResponse>> {
        return wrapFlow(buyerRemoteDataSource.getBuyerSearch(status, page))
    }
}
