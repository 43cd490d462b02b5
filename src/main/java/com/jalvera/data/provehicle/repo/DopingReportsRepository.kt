/*
 * Exposes the daily doping report, paged usages and EDR submission results as flows for callers
 * above the API service.
 */
package com.jalvera.data.provehicle.repo

import androidx.paging.PagingData
import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface DopingReportsRepository {
    /**
     * User ids come in as one nullable string here, while the API service takes a list of Longs.
     */
    fun getDopingReport( selectedUserIds: String?, period: String ): Flow<DopingReportsResponse>
    fun getDopingUsages( selectedUserIds: String?, period: String ): Flow<PagingData<DopingUsageItem>>
    fun submitEdr( request: DopingEdrRequest? ): Flow<Response<Any>>
}
