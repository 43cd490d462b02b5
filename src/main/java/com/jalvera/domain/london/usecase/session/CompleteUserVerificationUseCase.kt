/*
 * Sends a verification code and request id to the repository and returns its Boolean flow
 * unchanged, with no mapping step.
 */
package com.jalvera.domain.london.usecase.session

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CompleteUserVerificationUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CompleteUserVerificationUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // Neither value is checked here; a null code or request id goes straight to the
        // repository.
        return repository.fetchByTwoTexts(params.code, params.requestId)
    }

    data class Params(
        val code: String?,
        val requestId:String?
    ) : BaseUseCase.Params()
}
