/*
 * Forwards the idEncryptedForGA value from Params to the repository's update and returns the
 * resulting flow unchanged. A null value is passed straight through.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateIdEncryptedForGAUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateIdEncryptedForGAUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.updateIdEncryptedForGA(params.idEncryptedForGA)

    data class Params(
        val idEncryptedForGA: String?
    ) : BaseUseCase.Params()
}
