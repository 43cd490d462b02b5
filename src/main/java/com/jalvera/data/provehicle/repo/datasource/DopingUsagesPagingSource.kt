/*
 * Pages doping usage items from DopingReportsApiService for one classified and interval, ten items
 * per page. Keys are zero-based page numbers, which load converts to item offsets. getRefreshKey
 * maps an anchor position back to one of those page numbers.
 */
package com.jalvera.data.provehicle.repo.datasource

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.repo.DopingReportsApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
internal class DopingUsagesPagingSource @Inject constructor(
    private val dopingReportsApiService: DopingReportsApiService,
    private val classifiedId: String?,
    private val interval: String,
) : PagingSource<Int, DopingUsageItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DopingUsageItem> {
        return try {
            // A missing key marks the initial load, which starts at page 0.
            val page = params.key ?: 0
            val classifiedIds = classifiedId?.let { if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) listOf(it.toLong()) else emptyList() } ?: emptyList()
            // The id list follows the same rule as the daily report: one Long for a digits-only
            // id, otherwise empty. Page key 2 requests offset 20 with size 10.
            val response = dopingReportsApiService.loadUsages(classifiedIds, interval, offset = page * 10, size = 10)
            // Page 0 has no previous key. A null or empty usages list ends paging, and null usages
            // are emitted as an empty page.
            LoadResult.Page(
                data = response.usages.orEmpty(),
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (!response.usages.isNullOrEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Every Exception, including a NumberFormatException from toLong or a network failure,
            // is turned into an error result rather than thrown out of load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DopingUsageItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // For a page loaded with key 3, prevKey 2 plus 1 and nextKey 4 minus 1 both give 3.
            // The first page has no prevKey and falls back to the nextKey branch.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
