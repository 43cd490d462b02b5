/*
 * Fetches buyer detail by putting the auction id into a BuyerDetailBody request and passing the
 * data source's flow through wrapFlow.
 */
package com.jalvera.arch.domain.london.buyer.detail

import com.jalvera.arch.data.source.remote.london.buyer.BidBuyerRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody

import kotlinx.coroutines.flow.Flow

class BidBuyerDetailUseCaseImpl(
    private val buyerRemoteDataSource: BidBuyerRemoteDataSource
) : BaseCoroutineUseCase(), BidBuyerDetailUseCase {
    override fun getBuyerDetail(auctionId: Long): Flow<*>? {
        // The raw id becomes the request body here.
        return wrapFlow(buyerRemoteDataSource.getBuyerDetail(BuyerDetailBody(auctionId)))
    }
}
