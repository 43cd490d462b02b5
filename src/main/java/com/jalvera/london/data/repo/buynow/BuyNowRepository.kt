/*
 * Contract for fetching the auction list by offset, with optional search, sort, session and filter
 * values, returned as a flow.
 */
package com.jalvera.london.data.repo.buynow

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import kotlinx.coroutines.flow.Flow

interface BuyNowRepository {

    fun getAuctionList(
        type: AuctionListRequestType,
        offset: Int,
        searchQuery: String?,
        sortQuery: String?,
        sessionId: Long?,
        filters: HashMap<String, String>?
    ): Flow<AuctionListResponse>
}
