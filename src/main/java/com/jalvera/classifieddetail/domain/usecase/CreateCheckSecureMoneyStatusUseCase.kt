/*
 * Starts a secure-money status check for one classified and returns the repository's Flow of
 * SecureMoneyWithMessagesResponse unchanged, with no mapping.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateCheckSecureMoneyStatusUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CreateCheckSecureMoneyStatusUseCase.Params, SecureMoneyWithMessagesResponse>(
    dispatcher
) {
    data class Params(val classifiedId: Long) : BaseUseCase.Params()

    /**
     * Only the classified id comes from Params. The second argument is always the fixed string
     * "tr", so callers cannot choose a different value through this use case.
     */
    override fun execute(params: Params): Flow<SecureMoneyWithMessagesResponse> =
        repository.createCheckSecureMoneyStatus(params.classifiedId, "tr")
}
