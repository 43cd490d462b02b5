/*
 * Maps the filter repository's needs onto LondonApiService: the full filter and sort set, and the
 * sub-items that depend on a model, both scoped by list type and session.
 */
package com.jalvera.london.data.repo.filter.datasource

import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.LondonApiService

class FilterRemoteDataSource(private val londonApiService: LondonApiService) {
    suspend fun fetchDependentSubItems(model: String, type: AuctionListRequestType, sessionId: Long?) =
        londonApiService.getModelFilterItems(model, type, sessionId)

    suspend fun fetchFilterSort(type: AuctionListRequestType, sessionId: Long?) =
        londonApiService.getAuctionFilter(type, sessionId)

}
