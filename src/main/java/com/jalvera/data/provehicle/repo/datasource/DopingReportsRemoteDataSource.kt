/*
 * Declares the remote doping report calls: posting an EDR request, and fetching a daily report for
 * one classified over an interval.
 */
package com.jalvera.data.provehicle.repo.datasource

import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import retrofit2.Response

interface DopingReportsRemoteDataSource {
    suspend fun postEdrReport(request: DopingEdrRequest?): Response<Any>
    suspend fun getDailyReport(classifiedId: String?, interval: String): DopingReportsResponse
}
