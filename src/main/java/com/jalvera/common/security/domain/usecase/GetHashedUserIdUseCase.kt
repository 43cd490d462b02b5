package com.jalvera.common.security.domain.usecase

import com.jalvera.common.security.domain.SecurityRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The hashed id of the logged-in user, as the fraud tool (Sift) knows them.
 */
class GetHashedUserIdUseCase(
    private val repository: SecurityRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, String?>(dispatcher) {

    override fun execute(params: Params): Flow<String?> = repository.getHashedUserId()
}
