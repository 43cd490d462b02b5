/*
 * Implements the auction history contract by wrapping one remote fetch in a cold flow, with no
 * caching.
 */
package com.jalvera.london.data.repo.auctionhistory

import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.data.repo.auctionhistory.datasource.AuctionHistoryRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuctionHistoryRepositoryImpl(
    private val remoteDataSource: AuctionHistoryRemoteDataSource
) : AuctionHistoryRepository {

    override fun getAuctionHistory(auctionType: AuctionType): Flow<AuctionHistoryResponse> =
        flow {
            // Runs on each collection, so every collector makes its own request, and a thrown
            // error reaches the collector.
            emit(remoteDataSource.fetchAuctionHistory(auctionType))
        }

}
