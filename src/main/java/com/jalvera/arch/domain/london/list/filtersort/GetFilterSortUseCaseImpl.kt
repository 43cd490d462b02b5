/*
 * Fetches filter and sort options from the bid list remote data source and routes that flow
 * through the inherited wrapFlow helper.
 */
package com.jalvera.arch.domain.london.list.filtersort

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.BidListRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterSortResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFilterSortUseCaseImpl(
    private val bidListRemoteDataSource: BidListRemoteDataSource
): BaseCoroutineUseCase(), GetFilterSortUseCase {
    override fun getFilterSort(sessionId: Long?): Flow<Result<FilterSortResponse>> {
        // A null sessionId is forwarded as is, and the trailing identity map emits each wrapped
        // value unchanged.
        return wrapFlow(bidListRemoteDataSource.onGetFilterSort(sessionId = sessionId)).map { it }
    }
}
