/*
 * Loads expertise places page by page for Paging, with zero-based integer page numbers as keys.
 * The same prevaluation, city and town filters are passed on every request.
 */
package com.jalvera.london.data.repo.otobid.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalvera.london.data.remote.model.otobid.response.SelectablePlace
import com.jalvera.london.data.repo.otobid.VehicleValuationApiService

class ExpertisePlacesPagingSource(
    private val vehicleValuationApiService: VehicleValuationApiService,
    private val preValuationId: String?,
    private val cityId: Int?,
    private val townId: Int?
) : PagingSource<Int, SelectablePlace>() {
    /**
     * Picks the page to reload around the anchor: one past the nearest page's previous key, or
     * else one before its next key. A page with prevKey 2 gives 3. With no anchor yet, the result
     * is null.
     */
    override fun getRefreshKey(state: PagingState<Int, SelectablePlace>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SelectablePlace> {
        return try {
            // A null key marks the initial load, which starts at page 0.
            val page = params.key ?: 0
            val response = vehicleValuationApiService.getExpertisePlaces(
                preValuationId = preValuationId, cityId = cityId, townId = townId, page = page
            )
            // A missing list still allows the next page; only an empty list ends paging
            val nextKey =
                if (response.selectablePlaces?.isEmpty() == true) null else page + 1
            // Page 0 has no previous page, so backward paging stops there. Loading page 3 gives
            // prevKey 2, and nextKey 4 unless the list is empty.
            return LoadResult.Page(
                data = (response.selectablePlaces ?: emptyList()),
                prevKey = if (page == 0) null else page - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception from the service call, such as a network failure, comes back as an
            // error result instead of being thrown to Paging.
            LoadResult.Error(e)
        }
    }
}
