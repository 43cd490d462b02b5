/*
 * Exposes the repository's user session flow unchanged as a BaseUseCase. The emitted session model
 * may be null, and nothing is read from the base Params.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetUserSessionUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, UserSessionDomainModel?>(dispatcher) {

    override fun createFlow(params: Params) = repository.getUserSession()
}
