/*
 * Pages classified listings from the remote source using offset keys, where each key is the offset
 * of a page's first item and steps by the request's limit. On each load it copies the fixed live
 * flag, limit, sorting and query into a new request with the current offset and fetches it. It
 * then writes the response's total count into the shared local classified state before returning
 * the page. The live flag decides whether liveTotalCount or unLiveTotalCount is updated, and only
 * SahiException becomes a LoadResult.Error.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalvera.common.network.SahiException
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedItemResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsResponseDataModel
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSource
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource

class VehicleVirtualTourClassifiedsPagingSource(
    private val remoteDataSource: VehicleVirtualTourRemoteDataSource,
    private val localDataSource: VehicleVirtualTourLocalDataSource,
    private val requestModel: GetClassifiedsRequestDataModel
) : PagingSource<Int, GetClassifiedItemResponseDataModel>() {

    /**
     * The cast requires the local state to already hold a VehicleVirtualTourClassifiedDataModel;
     * copy changes one count and keeps the other as it was.
     */
    private suspend fun storePage(model: GetClassifiedsResponseDataModel) {
        localDataSource.emitClassifiedData(
            (localDataSource.getClassifiedState().value as VehicleVirtualTourClassifiedDataModel)
                .run {
                    when (requestModel.live.toInt() == 1) {
                        true -> copy(liveTotalCount = model.totalCount)
                        false -> copy(unLiveTotalCount = model.totalCount)
                    }
                }
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetClassifiedItemResponseDataModel> {
        return try {
            // The first load has no key and starts from the request's own offset.
            val nextPageNumber: Int = params.key ?: requestModel.offset
            val response = remoteDataSource.fetchClassifieds(
                GetClassifiedsRequestDataModel(
                    live = requestModel.live,
                    offset = nextPageNumber,
                    limit = requestModel.limit,
                    sorting = requestModel.sorting,
                    query = requestModel.query
                )
            )
            storePage(response)
            // With limit 20 and offset 40, prevKey is 20 and nextKey is 60; offset 0 gives no
            // previous page, and an empty page gives a null nextKey, ending forward paging.
            LoadResult.Page(
                data = response.classifieds,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - requestModel.limit,
                nextKey = if (response.classifieds.isNotEmpty()) {
                    nextPageNumber + requestModel.limit
                } else null
            )

        } catch (exception: SahiException) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * Either branch gives the anchor page's own offset: prevKey 20 plus limit 20, or nextKey 60
     * minus 20, both 40.
     */
    override fun getRefreshKey(state: PagingState<Int, GetClassifiedItemResponseDataModel>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(requestModel.limit)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(requestModel.limit)
        }
    }
}
