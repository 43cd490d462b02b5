/*
 * Serves the bid list screen's data by forwarding list, filter-sort and dependent sub-item
 * requests to NewService, each call handed to apiFlow inside a lambda and returned as a Flow.
 * Besides the injected apiService there is no state, and nullable session ids and queries pass
 * through unchecked.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.BidListDataSource
import com.jalvera.arch.util.extension.apiFlow
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.model.realestateoffice.entity.london.list.BidListResponse
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterSortResponse
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class BidListRemoteDataSource(private val apiService: NewService) : BidListDataSource {

    /**
     * The model string and sessionId go to the service in the same order they arrive.
     */
    override fun onDependentSubItems(model: String, sessionId: Long?): Flow<List<FilterItem>> =
        apiFlow { apiService.getDependentSubItems(model, sessionId) }

    /**
     * The service takes offset second, right after type. searchQuery and sortQuery are both
     * String?, so swapping them in that call would still compile but would send each value into
     * the other's slot.
     */
    override fun onGetBidList(
        type: AuctionListRequestType,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<String, String>?,
        offset: Int
    ): Flow<BidListResponse> =
            apiFlow { apiService.getBidList(type, offset, sessionId, searchQuery, sortQuery, filters) }

    override fun onGetFilterSort(sessionId: Long?): Flow<FilterSortResponse> =
            apiFlow { apiService.getFilterSort(sessionId) }
}
