/*
 * Retrofit endpoint that POSTs a raw body to whatever address each call passes through @Url.
 */
package com.jalvera.common.logger.data.repo

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface EdrApiService {
    @POST
    suspend fun postLog(@Url baseUrl: String, @Body requestBody: RequestBody?): Unit
}
