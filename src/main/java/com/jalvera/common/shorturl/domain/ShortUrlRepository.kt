/*
 * Domain contract for requesting a short URL, which exposes the single response as a Flow.
 */
package com.jalvera.common.shorturl.domain

import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.response.ShortUrlRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface ShortUrlRepository {
    fun generateShortUrl(request: GenerateShortUrlRequest): Flow<ShortUrlRemoteDataModel>
}
