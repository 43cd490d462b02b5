/*
 * Pass-through between the repository and the Retrofit service. It forwards the request unchanged
 * and returns or throws whatever the service call does.
 */
package com.jalvera.common.shorturl.data.repo.datasource

import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.response.ShortUrlRemoteDataModel
import com.jalvera.common.shorturl.data.repo.ShortUrlApiService

class ShortUrlRemoteDataSource(
    private val shortUrlApiService: ShortUrlApiService,
) {
    suspend fun generateShortUrl(request: GenerateShortUrlRequest): ShortUrlRemoteDataModel = shortUrlApiService.generateShortUrl(request)
}
