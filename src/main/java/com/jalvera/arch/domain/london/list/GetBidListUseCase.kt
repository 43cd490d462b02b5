/*
 * Declares the contract for loading a page of auction bids, with optional session, search, sort
 * and filter inputs, as a flow of results.
 */
package com.jalvera.arch.domain.london.list

import com.jalvera.arch.data.Result
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.model.realestateoffice.entity.london.list.BidListResponse
import kotlinx.coroutines.flow.Flow

interface GetBidListUseCase {
    fun onGetBidList(
        type: AuctionListRequestType,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<*, *>?
    ): Flow<Result<BidListResponse>>
}
