/*
 * Use case that hands a nullable user image URL to SessionRepository and returns the repository's
 * Flow unchanged, passing its dispatcher up to BaseUseCase.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateUserImageUrlUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateUserImageUrlUseCase.Params, Unit>(dispatcher) {

    data class Params(
        val userImageUrl: String?
    ) : BaseUseCase.Params()

    /**
     * Null is forwarded as-is, and emission and errors come from updateUserImageUrl.
     */
    override fun execute(params: Params): Flow<Unit> {
        return repository.updateUserImageUrl(params.userImageUrl)
    }
}
