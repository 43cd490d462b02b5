/*
 * Deletes the user session by returning the repository's delete flow unchanged. The base Params
 * carry no data, and this use case ignores them.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class DeleteUserSessionUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.deleteUserSession()
}
