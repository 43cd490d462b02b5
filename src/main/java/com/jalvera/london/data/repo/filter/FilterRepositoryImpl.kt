/*
 * Wraps each FilterRemoteDataSource call in a one-value flow, so the network request runs only
 * when collection starts and runs again on every new collection.
 */
package com.jalvera.london.data.repo.filter

import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterSortResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.filter.datasource.FilterRemoteDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterRepositoryImpl(private val remoteDataSource: FilterRemoteDataSource) : FilterRepository {
    /**
     * Nothing is caught here: a failed fetch throws into the collector, so callers need catch or a
     * try around collect.
     */
    override fun getFilterSort(type: AuctionListRequestType, sessionId: Long?): Flow<FilterSortResponse> =
        flow { emit(remoteDataSource.fetchFilterSort(type, sessionId)) }

    override fun getDependentSubItems(
        model: String,
        type: AuctionListRequestType,
        sessionId: Long?
    ): Flow<List<FilterItem>> =
        flow { emit(remoteDataSource.fetchDependentSubItems(model, type, sessionId)) }
}
