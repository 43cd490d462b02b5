/*
 * Supplies a Paging 3 pager with selectable expertise places, fetched one numbered page at a time
 * from the remote data source under fixed auction, region and district filters. Each load turns
 * its key into a page index, requests that page and wraps the returned list with neighbouring
 * keys. A refresh restarts from the page nearest the user's scroll anchor.
 */
package com.jalvera.data.otobid.repo.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.data.otobid.remote.model.SelectablePlaceRemoteDataModel
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSource

class ExpertisePlacesPagingSource(
    private val remoteDataSource: OtobidRemoteDataSource,
    private val auctionId: String?,
    private val regionId: Int?,
    private val districtId: Int?,
) : PagingSource<Int, SelectablePlaceRemoteDataModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SelectablePlaceRemoteDataModel> {
        return try {
            // The first load has no key, so paging starts at page 0.
            val page = params.key ?: 0
            val response: ExpertizePlacesRemoteDataModel? = remoteDataSource.getExpertizePlaces(
                auctionId = auctionId,
                regionId = regionId,
                districtId = districtId,
                itemsIndex = page,
            )
            // A null response or a null list becomes an empty page rather than a failure.
            val items = response?.selectablePlaces.orEmpty()
            LoadResult.Page(
                data = items,
                prevKey = if (page == 0) null else page - 1,
                // Only an empty list ends paging; a missing list still advances.
                nextKey = when {
                    response?.selectablePlaces?.isEmpty() == true -> null
                    else -> page + 1
                },
            )
        } catch (e: Exception) {
            // Any exception from the remote call becomes an error result instead of propagating to
            // the pager.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SelectablePlaceRemoteDataModel>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Recovers the anchored page's own index: prevKey 2 gives 3, and for page 0, whose prevKey
        // is null, nextKey 1 gives 0.
        return state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }
}
