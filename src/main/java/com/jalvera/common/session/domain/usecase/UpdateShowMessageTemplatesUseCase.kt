/*
 * Use case that hands a nullable show-message-templates flag to SessionRepository and returns the
 * repository's Flow unchanged, passing its dispatcher up to BaseUseCase.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateShowMessageTemplatesUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateShowMessageTemplatesUseCase.Params, Unit>(dispatcher) {

    data class Params(
        val showMessageTemplates: Boolean?
    ) : BaseUseCase.Params()

    /**
     * Null is forwarded as-is, and emission and errors come from updateShowMessageTemplates.
     */
    override fun execute(params: Params): Flow<Unit> {
        return repository.updateShowMessageTemplates(params.showMessageTemplates)
    }
}
