/*
 * Declares how to fetch the filter and sort options for an optional session, as a flow of Result
 * values.
 */
package com.jalvera.arch.domain.london.list.filtersort

import com.jalvera.arch.data.Result
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterSortResponse
import kotlinx.coroutines.flow.Flow

interface GetFilterSortUseCase {
    fun getFilterSort(sessionId: Long?): Flow<Result<FilterSortResponse>>
}
