/*
 * Implements bid-list loading by delegating to the remote data source and passing the returned
 * flow to mapIt.
 */
package com.jalvera.arch.domain.london.list

import com.jalvera.arch.data.source.remote.london.remote.BidListRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.london.data.remote.request.AuctionListRequestType
import kotlinx.coroutines.flow.map

class GetBidListUseCaseImpl(private val bidListRemoteDataSource: BidListRemoteDataSource) : BaseCoroutineUseCase(), GetBidListUseCase {
    /**
     * Arguments reach the data source in a different order, with offset moved to the end, and
     * filters are cast to a map of string keys and string values.
     */
    override fun onGetBidList(
        type: AuctionListRequestType,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<*, *>?
    ) = bidListRemoteDataSource.onGetBidList(type, sessionId, searchQuery, sortQuery, filters as HashMap<String, String>?, offset).map { it }.mapIt()
}
