/*
 * Updates the user's first and last name together in one repository call and returns that call's
 * flow unchanged.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateFullNameUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateFullNameUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params): Flow<Unit> =
        repository.updateFullName(params.firstName, params.lastName)

    /**
     * Both names are nullable and are forwarded independently, so one can be null while the other
     * is set.
     */
    data class Params(
        val firstName: String?,
        val lastName: String?
    ) : BaseUseCase.Params()
}
