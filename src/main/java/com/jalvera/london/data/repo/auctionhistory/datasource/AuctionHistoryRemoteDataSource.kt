/*
 * Thin suspend wrapper that passes the auction type straight to LondonApiService and returns its
 * auction history response unchanged to the repository.
 */
package com.jalvera.london.data.repo.auctionhistory.datasource

import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.data.repo.LondonApiService

class AuctionHistoryRemoteDataSource(private val londonApiService: LondonApiService) {

    suspend fun fetchAuctionHistory(auctionType: AuctionType): AuctionHistoryResponse {
        return londonApiService.getAuctionHistory(auctionType)
    }
}
