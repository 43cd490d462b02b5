/*
 * Retrofit endpoint that fetches the hashed user id as a nullable string.
 */
package com.jalvera.common.security.data.repo

import retrofit2.http.GET

interface SecurityApiService {
    @GET("fraudTool/hashedUserId")
    suspend fun fetchHashedUserId(): String?
}
