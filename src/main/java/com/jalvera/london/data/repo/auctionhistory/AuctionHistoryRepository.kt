/*
 * Contract for loading auction history for a given auction type, delivered as a flow of
 * AuctionHistoryResponse values.
 */
package com.jalvera.london.data.repo.auctionhistory

import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import kotlinx.coroutines.flow.Flow

interface AuctionHistoryRepository {

    fun getAuctionHistory(
        auctionType: AuctionType
    ): Flow<AuctionHistoryResponse>
}
