/*
 * Updates prettyName in the session repository with the nullable string from Params through a
 * single call, and returns that call's flow unchanged.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdatePrettyNameUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdatePrettyNameUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.updatePrettyName(params.prettyName)

    data class Params(val prettyName: String?) : BaseUseCase.Params()
}
