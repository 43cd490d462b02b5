/*
 * Sends the buyer selection step to BidBuyerRemoteDataSource with the caller's BuyerDetailBody
 * unchanged, and returns the data source's flow after passing it through wrapFlow.
 */
package com.jalvera.arch.domain.london.buyer.select

import com.jalvera.arch.data.source.remote.london.buyer.BidBuyerRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody

import kotlinx.coroutines.flow.Flow

class BidBuyerSelectStepUseCaseImpl(
    private val buyerRemoteDataSource: BidBuyerRemoteDataSource
) : BaseCoroutineUseCase(), BidBuyerSelectStepUseCase {
    override fun selectBuyerStep(buyerDetailBody: BuyerDetailBody): Flow<*>? {
        return wrapFlow(
            buyerRemoteDataSource.selectBuyerStep(buyerDetailBody)
        )
    }
}
