/*
 * Stores an auth token by passing the token from Params to the repository and returning the
 * repository's update flow unchanged.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateAuthTokenUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateAuthTokenUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params): Flow<Unit> =
        repository.updateAuthToken(params.authToken)

    /**
     * The token is nullable and is forwarded as is. What a null token means is left to
     * SessionRepository.
     */
    data class Params(val authToken: String?) : BaseUseCase.Params()
}
