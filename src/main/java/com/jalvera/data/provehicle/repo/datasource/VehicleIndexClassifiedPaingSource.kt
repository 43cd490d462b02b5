/*
 * Pages the user's classifieds through ProVehicleRemoteDataSource and maps each item to
 * ClassifiedsItemDomainMapper. Keys are item offsets that start at the constructor's page and move
 * by pageSize. Each successful load first reports the brand and category filters through the
 * callback, plus whether the first offset came back empty, then returns the page.
 */
package com.jalvera.data.provehicle.repo.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalvera.data.provehicle.mapper.ClassifiedsItemDomainMapper
import com.jalvera.data.provehicle.mapper.toDomainMappers
import com.jalvera.data.provehicle.remote.response.ClassifiedFilterItem
import java.io.IOException
import retrofit2.HttpException

class VehicleIndexClassifiedPaingSource(
    private val proVehicleRemoteDataSource: ProVehicleRemoteDataSource,
    private val categoryId: Long?,
    private val cityId: Long?,
    private val flag: Boolean?,
    private val pageSize: Int,
    private val page: Int,
    private val onOtherInfosAboutVehicleClassifieds: (
        brandFilters: List<ClassifiedFilterItem>?,
        categoryFilters: List<ClassifiedFilterItem>?,
        isEmpty: Boolean
    ) -> Unit
) : PagingSource<Int, ClassifiedsItemDomainMapper>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ClassifiedsItemDomainMapper> {
        return try {
            // Without a key (the initial load), the constructor's page is the starting offset.
            val nextPage = params.key ?: page
            val response = proVehicleRemoteDataSource.getMyClassifieds(
                categoryId = categoryId,
                cityId = cityId,
                flag = flag,
                pageSize = pageSize,
                page = nextPage
            )
            // isEmpty can be true only at offset 0. Later loads report false even when they return
            // nothing. The callback runs before the page result is built.
            onOtherInfosAboutVehicleClassifieds(
                response.data?.brands,
                response.data?.categories,
                if (nextPage == 0) response.data?.classifieds.isNullOrEmpty() else false
            )

            // With pageSize 20, offset 40 gives prevKey 20 and nextKey 60. Offset 0 has no
            // previous key, and a null or empty classifieds list ends paging.
            LoadResult.Page(
                data = response.data?.classifieds?.toDomainMappers() ?: emptyList(),
                prevKey = if (nextPage == 0) null else nextPage - pageSize,
                nextKey = if (!response.data?.classifieds.isNullOrEmpty()) {
                    nextPage + pageSize
                } else {
                    null
                }
            )
        } catch (exception: IOException) {
            // Only IOException and HttpException become error results; any other exception
            // propagates out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ClassifiedsItemDomainMapper>): Int? {
        // The refresh key is the key of the page closest to the anchor item position.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page loaded at offset 40 with pageSize 20 yields 20 + 20 or 60 − 20, both 40. The
            // offset-0 page has no prevKey, so it falls back to nextKey.
            anchorPage?.prevKey?.plus(pageSize) ?: anchorPage?.nextKey?.minus(pageSize)
        }
    }
}
