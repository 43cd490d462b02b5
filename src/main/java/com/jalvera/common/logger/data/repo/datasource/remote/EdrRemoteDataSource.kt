/*
 * Declares how one log body is posted to a given URL.
 */
package com.jalvera.common.logger.data.repo.datasource.remote

import okhttp3.RequestBody

interface EdrRemoteDataSource {
    suspend fun postLog(url: String, requestBody: RequestBody?)
}
