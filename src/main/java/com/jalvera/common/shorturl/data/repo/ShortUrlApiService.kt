/*
 * Retrofit contract that posts a short-URL request and suspends until the decoded response
 * arrives.
 */
package com.jalvera.common.shorturl.data.repo

import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.response.ShortUrlRemoteDataModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ShortUrlApiService {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * interface.
     */
    @POST("shortUrl/generate/adjustUrl")
    suspend fun generateShortUrl(
        @Body request: GenerateShortUrlRequest,
    ): ShortUrlRemoteDataModel
}
