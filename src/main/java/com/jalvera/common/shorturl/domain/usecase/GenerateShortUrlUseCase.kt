/*
 * Use case that turns Params into the repository's short-URL flow. It wraps the request in Params
 * to fit BaseUseCase's parameter type, and it only hands the dispatcher to BaseUseCase.
 */
package com.jalvera.common.shorturl.domain.usecase

import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.response.ShortUrlRemoteDataModel
import com.jalvera.common.shorturl.domain.ShortUrlRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GenerateShortUrlUseCase(
    private val repository: ShortUrlRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GenerateShortUrlUseCase.Params, ShortUrlRemoteDataModel>(dispatcher) {
    data class Params(
        val generateShortUrlRequest: GenerateShortUrlRequest,
    ) : BaseUseCase.Params()

    /**
     * Returns the cold repository flow directly, with no mapping, so no call is made until it is
     * collected.
     */
    override fun execute(params: Params): Flow<ShortUrlRemoteDataModel> = repository.generateShortUrl(params.generateShortUrlRequest)
}
