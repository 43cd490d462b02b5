/*
 * Declares the contract for loading an auction bid list model for a nullable bid id, wrapped in a
 * Result flow.
 */
package com.jalvera.arch.domain.london.detail.offer

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import kotlinx.coroutines.flow.Flow

interface GetAuctionBidListUseCase {
    fun getAuctionBidList(bidId: Long?): Flow<Result<AuctionBidListModel>>
}
