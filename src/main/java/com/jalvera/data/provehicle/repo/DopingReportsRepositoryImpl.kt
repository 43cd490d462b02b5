/*
 * Implements the doping repository by wrapping each call in a flow. The report and the EDR
 * submission go through the remote data source. Usages are paged by a Pager whose source calls the
 * API service directly.
 */
package com.jalvera.data.provehicle.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import com.jalvera.data.provehicle.repo.datasource.DopingReportsRemoteDataSource
import com.jalvera.data.provehicle.repo.datasource.DopingUsagesPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

internal class DopingReportsRepositoryImpl(
    private val remoteDataSource: DopingReportsRemoteDataSource,
    private val dopingReportsApiService: DopingReportsApiService
) : DopingReportsRepository {

    /**
     * flow {} is cold, so every collect repeats the request, and any exception from the call
     * reaches the collector.
     */
    override fun getDopingReport( selectedUserIds: String?, period: String ): Flow<DopingReportsResponse> = flow {
        emit( remoteDataSource.getDailyReport( selectedUserIds, period ) )
    }

    /**
     * Pager calls the factory again for each new generation after a refresh or invalidation, so a
     * fresh source is built each time. With pageSize 10, Paging's default first load asks for 30
     * items and each later load asks for 10.
     */
    override fun getDopingUsages( selectedUserIds: String?, period: String ): Flow<PagingData<DopingUsageItem>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            createUsagesPagingSource(selectedUserIds, period)
        }
    ).flow

    private fun createUsagesPagingSource(selectedUserIds: String?, period: String): PagingSource<Int, DopingUsageItem> {
        return DopingUsagesPagingSource(dopingReportsApiService, selectedUserIds, period)
    }

    override fun submitEdr( request: DopingEdrRequest? ): Flow<Response<Any>> = flow {
        emit( remoteDataSource.postEdrReport( request ) )
    }
}
