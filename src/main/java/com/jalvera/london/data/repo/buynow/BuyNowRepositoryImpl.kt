/*
 * Implements the auction list contract by forwarding every argument to the remote data source
 * inside a cold flow that emits one response per collection.
 */
package com.jalvera.london.data.repo.buynow

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.buynow.datasource.BuyNowRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BuyNowRepositoryImpl(private val remoteDataSource: BuyNowRemoteDataSource) : BuyNowRepository {

    override fun getAuctionList(
        type: AuctionListRequestType,
        offset: Int,
        searchQuery: String?,
        sortQuery: String?,
        sessionId: Long?,
        filters: HashMap<String, String>?
    ): Flow<AuctionListResponse> = flow {
        // Nothing is requested until the flow is collected, and null arguments are passed through
        // untouched.
        emit(remoteDataSource.fetchAuctionList(type, offset, searchQuery, sortQuery, sessionId, filters))
    }

}
