/*
 * Retrofit POST to login/renewSls that sends a RenewSlsRequest body and returns the server's
 * Boolean result.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.request.RenewSlsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApiService {
    @POST("login/renewSls")
    suspend fun renewSls(@Body request: RenewSlsRequest): Boolean
}
