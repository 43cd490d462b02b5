/*
 * Adapts the repository's argument order to LondonApiService.searchAuctions and returns the
 * response unchanged, passing on null search, sort, session or filter values as they are.
 */
package com.jalvera.london.data.repo.buynow.datasource

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.LondonApiService

class BuyNowRemoteDataSource(private val londonApiService: LondonApiService) {

    // The API takes the session id before the search and sort queries.
    suspend fun fetchAuctionList(
        type: AuctionListRequestType,
        offset: Int,
        searchQuery: String?,
        sortQuery: String?,
        sessionId: Long?,
        filters: HashMap<String, String>?
    ): AuctionListResponse {
        // Keep this positional order in step with searchAuctions, because swapping searchQuery and
        // sortQuery would still compile since both are String?.
        return londonApiService.searchAuctions(
            type,
            offset,
            sessionId,
            searchQuery,
            sortQuery,
            filters
        )
    }

}
