/*
 * Adapts the suspending remote data source to the repository's Flow contract. The flow is cold, so
 * each collection makes one network call and emits its single result. Any exception from the call
 * reaches the collector.
 */
package com.jalvera.common.shorturl.data.repo

import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.response.ShortUrlRemoteDataModel
import com.jalvera.common.shorturl.data.repo.datasource.ShortUrlRemoteDataSource
import com.jalvera.common.shorturl.domain.ShortUrlRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShortUrlRepositoryImpl(
    private val remoteDataSource: ShortUrlRemoteDataSource,
) : ShortUrlRepository {
    override fun generateShortUrl(body: GenerateShortUrlRequest): Flow<ShortUrlRemoteDataModel> =
        flow {
            emit(remoteDataSource.generateShortUrl(body))
        }
}
