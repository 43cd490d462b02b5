/*
 * Saves a user session. UserSessionDomainMapper converts the domain model in Params to the local
 * model, and the result goes to the repository, whose save flow is returned.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.common.session.domain.mapper.UserSessionDomainMapper
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveUserSessionUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SaveUserSessionUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params): Flow<Unit> =
        repository.saveUserSession(with(UserSessionDomainMapper) { params.userSession.toLocalModel() })

    data class Params(
        val userSession: UserSessionDomainModel
    ) : BaseUseCase.Params()
}
