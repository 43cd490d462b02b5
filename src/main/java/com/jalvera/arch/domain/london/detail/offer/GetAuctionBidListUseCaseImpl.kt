/*
 * Loads an auction bid list from the bid-detail remote source through the inherited
 * launchFlowRequest, then narrows the flow's element type.
 */
package com.jalvera.arch.domain.london.detail.offer

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAuctionBidListUseCaseImpl(
    private val remoteDataSource: BidDetailRemoteDataSource
) : BaseCoroutineUseCase(), GetAuctionBidListUseCase {

    override fun getAuctionBidList(bidId: Long?): Flow<Result<AuctionBidListModel>> {
        // The map applies an unchecked cast to each emission. Because of erasure, only the Result
        // class is checked, not AuctionBidListModel.
        return launchFlowRequest(
            remoteDataSource.getAuctionBidList(bidId)
        ).map { it as Result<AuctionBidListModel> }
    }
}
