/*
 * Forwards doping report calls to DopingReportsApiService. For the daily report it first turns the
 * optional classified id string into the id list the service takes.
 */
package com.jalvera.data.provehicle.repo.datasource

import android.text.TextUtils
import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import com.jalvera.data.provehicle.repo.DopingReportsApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
internal class DopingReportsRemoteDataSourceImpl @Inject constructor(
    private val dopingReportsApiService: DopingReportsApiService
) : DopingReportsRemoteDataSource {
    override suspend fun postEdrReport(request: DopingEdrRequest?): retrofit2.Response<Any> {
        return dopingReportsApiService.postEdrReport(request)
    }

    override suspend fun getDailyReport(classifiedId: String?, interval: String): DopingReportsResponse {
        // A non-empty, digits-only id becomes a one-element list, e.g. "123" gives [123]. Null, ""
        // or "12a" give an empty list. A digit string too long for Long makes toLong throw
        // NumberFormatException, which reaches the caller.
        val classifiedIds = classifiedId?.let { if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) listOf(it.toLong()) else emptyList() } ?: emptyList()
        return dopingReportsApiService.getDailyReport(classifiedIds, interval)
    }
}
