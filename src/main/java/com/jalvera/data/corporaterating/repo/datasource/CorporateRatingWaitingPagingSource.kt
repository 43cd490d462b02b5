/*
 * Pages through the waiting ratings for the Paging library, asking the API service for ten items
 * per page from page zero onward. There is no previous key at page zero. Paging stops only when a
 * page comes back empty, so one extra request follows a short last page. Any Throwable raised by
 * the call is returned as a load error rather than thrown.
 */
package com.jalvera.data.corporaterating.repo.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.repo.CorporateRatingApiService

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class CorporateRatingWaitingPagingSource(
    private val apiService: CorporateRatingApiService
) : PagingSource<Int, CorporateRatingListResponseModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CorporateRatingListResponseModel> {
        return try {
            val page = params.key ?: 0
            val response = apiService.getWaitingRatings(page, 10)
            LoadResult.Page(
                data = response,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (response.isEmpty()) null else page + 1
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CorporateRatingListResponseModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Gives the key of the page nearest the anchor, e.g. prevKey 4 gives 5, and falls back
            // to nextKey minus one when prevKey is null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
