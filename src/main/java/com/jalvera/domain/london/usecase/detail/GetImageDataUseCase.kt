/*
 * Returns the flow from LondonRepository.fetchByToken for the given url as nullable bytes. There
 * is no mapping, so a null emitted by the repository reaches the caller as is.
 */
package com.jalvera.domain.london.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetImageDataUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<GetImageDataUseCase.Params, ByteArray?>(dispatcher) {

    override fun createFlow(params: Params): Flow<ByteArray?> {
        return repository.fetchByToken(
            params.url
        )
    }

    /**
     * url is nullable and forwarded unchanged.
     */
    data class Params(
        val url: String?,
    ) : BaseUseCase.Params()
}
