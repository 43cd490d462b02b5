/*
 * Declares Flow-returning calls that fetch a page of bids, the filter and sort options, and the
 * filter items that depend on a chosen model, each taking an optional session id.
 */
package com.jalvera.arch.data.source.remote.london

import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.model.realestateoffice.entity.london.list.BidListResponse
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterSortResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface BidListDataSource {

    fun onDependentSubItems(model: String, sessionId: Long?): Flow<List<FilterItem>>

    /**
     * Search text, sort text and the filter map are nullable; offset sets where in the list the
     * requested results start.
     */
    fun onGetBidList(type: AuctionListRequestType, sessionId: Long?, searchQuery: String?, sortQuery: String?, filters: HashMap<String, String>?, offset: Int): Flow<BidListResponse>

    fun onGetFilterSort(sessionId: Long?): Flow<FilterSortResponse>
}
