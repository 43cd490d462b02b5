/*
 * Describes filter and sort loading as cold Flows keyed by auction list type and an optional
 * session id, leaving fetching and threading to implementations.
 */
package com.jalvera.london.data.repo.filter

import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterSortResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType

import kotlinx.coroutines.flow.Flow

interface FilterRepository {
    fun getFilterSort(type: AuctionListRequestType, sessionId: Long?): Flow<FilterSortResponse>
    fun getDependentSubItems(model: String, type: AuctionListRequestType, sessionId: Long?): Flow<List<FilterItem>>
}
