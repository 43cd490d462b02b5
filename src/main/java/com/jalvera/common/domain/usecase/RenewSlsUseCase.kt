/*
 * Copies its parameters field by field into a RenewSlsRequest and returns the repository's
 * renewSls flow unchanged, adding no steps of its own.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.remote.request.RenewSlsRequest
import com.jalvera.common.data.repo.LoginRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Renews the persistent login session with the member's credentials; emits the server's answer.
 */
class RenewSlsUseCase(
    private val repository: LoginRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RenewSlsUseCase.Params, Boolean>(dispatcher) {

    /**
     * memberName becomes username and touchToken becomes uniqueTrackId; password is passed through
     * as is.
     */
    override fun execute(params: Params): Flow<Boolean> = repository.renewSls(
        RenewSlsRequest(
            username = params.memberName,
            password = params.password,
            uniqueTrackId = params.touchToken,
        )
    )

    /**
     * All three values may be null, and nothing here checks them before the request is built.
     */
    data class Params(
        val memberName: String?,
        val password: String?,
        val touchToken: String?,
    ) : BaseUseCase.Params()
}
