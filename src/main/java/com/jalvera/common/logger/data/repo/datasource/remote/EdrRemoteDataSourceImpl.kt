/*
 * Forwards each post to EdrApiService unchanged; nothing is caught here, so any error from the
 * call reaches the caller.
 */
package com.jalvera.common.logger.data.repo.datasource.remote

import com.jalvera.common.logger.data.repo.EdrApiService
import okhttp3.RequestBody

internal class EdrRemoteDataSourceImpl(private val edrApiService: EdrApiService) : EdrRemoteDataSource {
    override suspend fun postLog(url: String, requestBody: RequestBody?) {
        edrApiService.postLog(url, requestBody)
    }
}
